/*
 * Turns one MyTopicBean into bindable fields for a topic list row. The constructor stores the
 * bean, derives a month-day label from its upload time and unpacks its JSON picture data into up
 * to four preview slots. It also wires a row click that reports the topic id to the hosting list
 * view model. The aliases below expose the same ObservableField instances under the names the
 * layouts use, so a set through any name shows under every other name.
 */
package app.forum.item

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.welvalin.app.R
import com.calvalin.joy.bean.MyTopicBean
import com.calvalin.joy.bean.Pics
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import java.text.SimpleDateFormat

class TopicItemModel(viewModel: BmBaseViewModel, option: MyTopicBean) :
    BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity = ObservableField<MyTopicBean>()
    val imgUrls: ArrayList<String>
    var needShowDate = ObservableField(true)
    var dateTime = ObservableField<String>()
    var iv = ObservableField<String>()
    var iv1 = ObservableField<String>()
    var iv2 = ObservableField<String>()
    var iv3 = ObservableField<String>()

    /**
     * Resource ids the layout can use in place of the avatar or image when no URL is set.
     */
    var defaultHeadResId = R.mipmap.icon_default_head
    var defaultEmptyResId = R.drawable.empty_bg

    var itemClick: BindingCommand<*>

    // 列表和条目布局读取的名称
    val dateText get() = dateTime
    val showDate get() = needShowDate
    val topic get() = entity
    @JvmField
    val topicBean = entity
    // 行首的日期及其是否显示（同一天只显示一次）
    val title get() = dateTime
    val flag get() = needShowDate
    val firstImage get() = iv
    val secondImage get() = iv1
    val thirdImage get() = iv2
    val fourthImage get() = iv3
    val rootClick get() = itemClick

    init {
        imgUrls = ArrayList()
        entity.set(option)
        val format = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        val monthDayFormat = SimpleDateFormat("MM月dd日")
        val uptime = option.uptime
        // A date label is made only when the time contains ".0"; any other uptime leaves dateTime
        // null.
        if (uptime.contains(".0")) {
            // Drop the ".0" fraction so the timestamp matches the parse pattern
            val time = option.uptime.replace(".0", "")
            dateTime.set(monthDayFormat.format(format.parse(time)))
        }
        if (!TextUtils.isEmpty(option.pics)) {
            val bean = Gson().fromJson(option.pics, Pics::class.java)
            // Picture URLs win over the video cover; the cover is used only when the list is null
            // or empty.
            if (bean.imgUrls != null && bean.imgUrls!!.size > 0) {
                imgUrls.addAll(bean.imgUrls!!)

            } else if (!TextUtils.isEmpty(bean.videoImg)) {
                imgUrls.add(bean.videoImg!!)
            }
        }
        // The first four images fill the preview slots
        var size = imgUrls.size
        // Every URL is visited but only indices 0 to 3 fill slots: six URLs fill all four, two
        // URLs leave iv2 and iv3 null.
        for (x in 0 until size) {
            if (x == 0) {
                iv.set(imgUrls[x])
            }
            if (x == 1) {
                iv1.set(imgUrls[x])
            }
            if (x == 2) {
                iv2.set(imgUrls[x])
            }
            if (x == 3) {
                iv3.set(imgUrls[x])
            }
        }
        itemClick = BindingCommand<Any?>(object : BindingAction {
            override fun call() {
                // Only an ActivityListViewModel host receives the id; with any other host the
                // click does nothing.
                if (viewModel is ActivityListViewModel) {
                    viewModel.uc.topicIdEvent().value = entity.get()?.id
                }
            }
        })
    }
}
