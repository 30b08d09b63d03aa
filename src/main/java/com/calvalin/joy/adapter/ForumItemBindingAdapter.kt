package com.calvalin.joy.adapter

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.viewmodel.BaseViewModelItem
import app.forum.item.ForumTopicItemViewModel
import com.welvalin.app.R
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** Adapter of the forum lists, whose rows are item view models laid out by an ItemBinding. */
class ForumItemBindingAdapter : BindingRecyclerViewAdapter<BaseViewModelItem<*>>() {

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: BaseViewModelItem<*>) {
        // super binds the item first, so the text set below is not overwritten by the binding.
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // 多图条目的正文不在绑定里，取条目的 content，与单图条目相同
        if (layoutRes == R.layout.item_list_forum_topic_list_pic) {
            // Every row of this layout must be a ForumTopicItemViewModel. Any other item type
            // throws ClassCastException.
            binding.root.findViewById<TextView>(R.id.tvContent).text = (item as ForumTopicItemViewModel).content.get()
        }
    }
}
