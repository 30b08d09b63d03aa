package app.forum.item

import androidx.databinding.ObservableField
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import frame.binding.command.BindingAction
import frame.binding.command.BindingCommand
import frame.binding.item.BaseViewModelItem

class CommentShareViewModel(viewModel: ActivityTopicDetailViewModel) :
    BaseViewModelItem<BmBaseViewModel>(viewModel) {
    /**
     * Both texts start as empty strings rather than null.
     */
    var content = ObservableField("")
    var content2 = ObservableField("")
    /**
     * Clicking does nothing.
     */
    var itemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction { })
}
