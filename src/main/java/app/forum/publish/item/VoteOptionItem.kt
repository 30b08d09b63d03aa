/*
 * Represents one editable vote option on the publishing screen, binding the option entity and its
 * text. Removal is handed to the view model with this item itself as the argument, while a plain
 * row click is wired to an action that has no effect.
 */
package app.forum.publish.item

import androidx.databinding.ObservableField
import com.calvalin.joy.bean.ZAForumVoteOption
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import kotlin.jvm.JvmField

class VoteOptionItem(viewModel: PubilshTopicViewModel) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity: ObservableField<ZAForumVoteOption> = ObservableField()

    var content: ObservableField<String> = ObservableField("")

    var itemRemoveClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            viewModel.removeVoteOption(this@VoteOptionItem)
        }
    })

    /**
     * One shared NoOpAction instance serves every VoteOptionItem, since the object holds no state.
     */
    var itemClick: BindingCommand<*> = BindingCommand<Any>(NoOpAction)

    // Click action that intentionally does nothing
    object NoOpAction : BindingAction {
        override fun call() {

        }

    }

}
