/*
 * Wraps one MineHeaderBean as an observable header row whose two click commands record which part
 * was tapped in type, then post the item itself to the host's typeEvent. The post happens only
 * when the host is an ActivityListViewModel; under any other view model a click just changes type.
 */
package app.forum.item

import androidx.databinding.ObservableField
import com.welvalin.app.R
import com.calvalin.joy.bean.MineHeaderBean
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem

class MineHeaderItem(
    viewModel: BmBaseViewModel,
    bean:MineHeaderBean
) : BaseViewModelItem<BmBaseViewModel>(viewModel) {

    /**
     * 类型
     */
    var type = 0


    @JvmField
    var entity = ObservableField<MineHeaderBean>()


    /**
     * 默认头像
     */
    var defaultHeadResId = R.mipmap.icon_default_head
    var defaultEmptyResId = R.drawable.empty_bg

    init {
        entity.set(bean)
    }

    //点击背景，类型为 0
    var itemBgClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
           // Type is set before the post because the observer reads it from the posted item to
           // tell a background tap from a header tap.
           type = 0
            if (viewModel is ActivityListViewModel)
            viewModel.uc.typeEvent.value = this@MineHeaderItem
        }
    })
    //点击头部，类型为 1
    var itemHeaderClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            type = 1
            if (viewModel is ActivityListViewModel)
            viewModel.uc.typeEvent.value = this@MineHeaderItem

        }
    })


}
