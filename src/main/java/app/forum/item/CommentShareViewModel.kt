/*
 * Supplies a comment/share row on the topic detail screen with two observable text fields and a
 * click command that does nothing. commentField and careField return the same instances as content
 * and content2, so writes through either name reach the bound view.
 */
package app.forum.item

import androidx.databinding.ObservableField
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem

class CommentShareViewModel(viewModel: ActivityTopicDetailViewModel) :
    BaseViewModelItem<BmBaseViewModel>(viewModel) {
    var content = ObservableField("")
    var content2 = ObservableField("")
    fun commentField() = content
    fun careField() = content2
    var itemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction { })
}
