/*
 * Holds the publish-topic form: bound text fields, an image grid whose add cell is kept last, and
 * a list of vote options. The screen adds and removes images and options through the helper
 * methods, then calls publish with the uploaded image URLs. publish builds the request from the
 * fields, adds the vote fields only while the vote section is visible, and returns a LiveData for
 * the outcome.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welvalin.app.BR
import com.welvalin.app.R
import com.calvalin.joy.bean.Pics
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import com.calvalin.mvvmframe.binding.SingleLiveEvent
import com.ypx.imagepicker.bean.ImageItem
import app.repo.api.TopicRepository
import app.forum.publish.item.PublishImageItem
import app.forum.publish.item.VoteEntryItem
import app.forum.publish.item.VoteOptionItem
import app.neighbourhood.NeighbourhoodManager
import app.binding.viewmodel.BaseViewModelItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 发布话题：标题、内容、图片，可选投票（选项、截止时间、仅业主参加）
 */
class PubilshTopicViewModel : BmBaseViewModel() {
    var title = ObservableField("")
    var content = ObservableField("")
    var subtitle = ObservableField("")
    var summary = ObservableField("")
    var categoryName = ObservableField("")
    var image = ObservableField("")
    // 投票区域是否显示（显示时发布投票）
    var visible = ObservableField(false)
    var uc = UiEvents()

    // 所选标签、位置、投票截止时间（yyyy-MM-dd HH:mm:ss）、范围（1 仅业主）
    var tag: TopicTagBean? = null
    var from: String? = null
    var endTime: String? = null
    /**
     * Sent as iowner, and only with a vote.
     */
    var scope = 0

    // 图片列表，最后一项为添加图片
    var replyList: ObservableList<BaseViewModelItem<*>> = ObservableArrayList()
    /**
     * Layout is chosen by item class; the grid holds only these two kinds.
     */
    var replyItem = ItemBinding.of<BaseViewModelItem<*>> { itemBinding, _, item ->
        when (item) {
            is PublishImageItem -> itemBinding.set(BR.viewModel, R.layout.item_image_show)
            is VoteEntryItem -> itemBinding.set(BR.viewModel, R.layout.item_image_add)
        }
    }
    // 投票选项列表
    var tagList: ObservableList<BaseViewModelItem<*>> = ObservableArrayList()
    /**
     * Every option row uses the same layout.
     */
    var tagItem = ItemBinding.of<BaseViewModelItem<*>>(BR.viewModel, R.layout.item_add_opt)

    init {
        // Seeds the grid with its add cell, so addImage always has a last slot to insert before.
        replyList.add(VoteEntryItem(this))
    }

    fun addImage(imageItem: ImageItem) {
        // Inserting at size minus 1 keeps the add cell last: with 2 images and the add cell (size
        // 3), the new image goes to index 2 and the add cell moves to 3.
        replyList.add(replyList.size - 1, PublishImageItem(this, imageItem))
    }

    fun removeImage(item: PublishImageItem) {
        replyList.remove(item)
    }

    fun indexOfImage(item: PublishImageItem): Int {
        // Because the add cell is last, image indexes start at 0 and follow grid order; -1 when
        // the item is absent.
        return replyList.indexOf(item)
    }

    fun addVoteOption() {
        tagList.add(VoteOptionItem(this))
    }

    fun removeVoteOption(item: VoteOptionItem) {
        tagList.remove(item)
    }

    /**
     * 发布话题，imgUrls 为已上传图片的地址；成功时发出 "success"，失败时发出 null
     */
    fun publish(imgUrls: List<String>): MutableLiveData<String?> {
        val params = HashMap<String, Any?>()
        params["nhid"] = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
        // No selected tag sends tagid 0; null text fields are sent as empty strings.
        params["tagid"] = tag?.tagid ?: 0
        params["title"] = title.get() ?: ""
        params["msg"] = content.get() ?: ""
        params["from"] = from ?: ""
        if (imgUrls.isNotEmpty()) {
            // The pictures go as one JSON string of a Pics object; with no URLs the key is left
            // out.
            params["pics"] = Gson().toJson(Pics().also { it.imgUrls = imgUrls })
        }
        if (visible.get() == true) {
            // Options are joined with commas in list order, each cast to VoteOptionItem, the only
            // kind addVoteOption adds.
            params["options"] = tagList.map { (it as VoteOptionItem).content.get() }.joinToString(",")
            // endtime is sent only once a time has been picked.
            endTime?.let { params["endtime"] = it }
            params["iowner"] = scope
        }
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            TopicRepository().createTopic(params).catch {
                showError(it)
                result.postValue(null)
            }.collect {
                result.postValue("success")
            }
        }
        return result
    }

    // 订阅UI事件
    class UiEvents {
        var previewImageEvent: SingleLiveEvent<Int> = SingleLiveEvent()
        var optionSelectEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }
}
