/*
 * Holds one selectable option row bound to an ActivityListViewModel, exposing the option entity,
 * its text and a selected flag for data binding. Clicks go through itemClick, which keeps a single
 * selection by swapping the list view model's selectItem and reporting each change through
 * onItemSelected.
 */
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

    var itemClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Marks this row selected first; clicking the row that is already selectItem leaves it
            // selected and skips onItemSelected entirely.
            viewModel?.let { listViewModel ->
                select.set(true)
                listViewModel.selectItem?.let {
                    // Deselect the previous item and notify both the old and the new selection
                    if (listViewModel.selectItem != this@ActivityOptionItem) {
                        listViewModel.selectItem?.select?.set(false)
                        listViewModel.onItemSelected(listViewModel.selectItem)
                        listViewModel.selectItem = this@ActivityOptionItem
                        listViewModel.onItemSelected(this@ActivityOptionItem)
                    }
                }?: let {
                    listViewModel.selectItem = this@ActivityOptionItem
                    listViewModel.onItemSelected(this@ActivityOptionItem)
                }
            }
        }
    })

}
