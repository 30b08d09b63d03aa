/*
 * Provides a bindable vote entry row whose click only fires the publishing view model's
 * optionSelectEvent; the entity field is held for binding and is not read here.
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

class VoteEntryItem(viewModel: PubilshTopicViewModel) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity: ObservableField<ZAForumVoteOption> = ObservableField()
    var itemClick: BindingCommand<*> = BindingCommand<Any>(ViewModelCallAction(viewModel))

    /**
     * Holds the view model it was built with and fires optionSelectEvent with no payload, so
     * receivers learn only that the entry was clicked.
     */
    class ViewModelCallAction(val viewModel: PubilshTopicViewModel) : BindingAction {
        override fun call() {
            viewModel.uc.optionSelectEvent.call()
        }

    }
}
