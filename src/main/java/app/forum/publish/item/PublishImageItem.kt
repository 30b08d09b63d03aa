package app.forum.publish.item

import androidx.databinding.ObservableField
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import com.ypx.imagepicker.bean.ImageItem
import app.modules.framework.mvvm.command.BindingAction
import app.modules.framework.mvvm.command.BindingCommand
import app.modules.framework.mvvm.base.BaseViewModelItem
import kotlin.jvm.JvmField

class PublishImageItem(viewModel: PubilshTopicViewModel, imageItem: ImageItem) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity: ObservableField<ImageItem> = ObservableField()

    var path: ObservableField<String> = ObservableField()

    var itemClick: BindingCommand<*>

    var itemPreClick: BindingCommand<*>

    init {
        entity.set(imageItem)
        // Path choice order: d() when non-empty, else A() as a string, else the n field.
        if (imageItem.d()!=null && imageItem.d().isNotEmpty()) {
            path.set(imageItem.d())
        }else if (imageItem.A()!=null) {
            path.set(imageItem.A().toString())
        } else {
            // Falls back to n even if it is null, leaving path unset in effect.
            path.set(imageItem.n)
        }
        itemClick = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                viewModel.removeImage(this@PublishImageItem)
            }
        })

        itemPreClick = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                // Preview uses the item's current index in the view model, looked up at tap time
                // so earlier removals are accounted for.
                viewModel.uc.previewImageEvent.value = viewModel.indexOfImage(this@PublishImageItem)
            }
        })

    }
}
