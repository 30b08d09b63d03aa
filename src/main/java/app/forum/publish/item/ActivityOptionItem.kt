package app.forum.publish.item

import androidx.databinding.ObservableField
import com.calvalin.joy.bean.ZAForumVoteOption
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import kotlin.jvm.JvmField

class ActivityOptionItem(viewModel: ActivityListViewModel) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity: ObservableField<ZAForumVoteOption> = ObservableField()

    var content: ObservableField<String> = ObservableField("")

    var select: ObservableField<Boolean> = ObservableField(false)

    /**
     * Single-choice selection: at most one item in the list view model is marked selected at a
     * time.
     */
    var itemClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            viewModel?.let { ListViewModel ->
                select.set(true)
                ListViewModel.selectItem?.let {
                    // Deselect the previous item and notify both the old and the new selection
                    if (ListViewModel.selectItem != this@ActivityOptionItem) {
                        ListViewModel.selectItem?.select?.set(false)
                        // The previous item is notified before the reference moves, so observers
                        // see it deselected first.
                        ListViewModel.onItemSelected(ListViewModel.selectItem)
                        ListViewModel.selectItem = this@ActivityOptionItem
                        ListViewModel.onItemSelected(this@ActivityOptionItem)
                    }
                }?: let {
                    ListViewModel.selectItem = this@ActivityOptionItem
                    ListViewModel.onItemSelected(this@ActivityOptionItem)
                }
            }
        }
    })

}
