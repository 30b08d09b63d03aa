/*
 * Wraps one picked image as a bindable row of the topic publishing screen, keeping the image in
 * entity and a display path derived once at construction. Its two commands call back into
 * PubilshTopicViewModel: one removes this row, and the other asks the screen to preview it by its
 * position.
 */
package app.forum.publish.item

import androidx.databinding.ObservableField
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import com.ypx.imagepicker.bean.ImageItem
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import kotlin.jvm.JvmField

class PublishImageItem(viewModel: PubilshTopicViewModel, imageItem: ImageItem) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity: ObservableField<ImageItem> = ObservableField()

    /**
     * Set only in init, so later changes to the ImageItem's crop url or uri do not reach this
     * field.
     */
    var path: ObservableField<String> = ObservableField()

    var itemClick: BindingCommand<*>

    var itemPreClick: BindingCommand<*>

    init {
        entity.set(imageItem)
        // Path choice order: the crop url when non-empty, else the uri as a string, else uriPath.
        if (imageItem.getCropUrl()!=null && imageItem.getCropUrl().isNotEmpty()) {
            path.set(imageItem.getCropUrl())
        }else if (imageItem.getUri()!=null) {
            path.set(imageItem.getUri().toString())
        } else {
            // Falls back to uriPath even if it is null, leaving path unset in effect.
            path.set(imageItem.uriPath)
        }
        itemClick = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                viewModel.removeImage(this@PublishImageItem)
            }
        })

        itemPreClick = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                // Posts the index that indexOfImage returns for this row, so the preview relies on
                // the item still being in the view model's list.
                viewModel.uc.previewImageEvent.value = viewModel.indexOfImage(this@PublishImageItem)
            }
        })

    }
}
