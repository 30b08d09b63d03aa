/*
 * Turns one TopicMessage reply notice into a TopicMessageBean for a list row and lets a click hand
 * its scid to the list view model. Init copies the sender, text, formatted time and id, then
 * parses the pics JSON with Gson to fill imgUrls, falling back to the video cover when no image
 * list is given. The first collected URL becomes the bean's image. Clicks post only when the host
 * is an ActivityListViewModel.
 */
package app.forum.item

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.welvalin.app.R
import com.calvalin.joy.bean.Pics
import com.calvalin.joy.bean.TopicMessage
import com.calvalin.joy.bean.TopicMessageBean
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.neighbourhood.CommonUtils
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem

/**
 * Builds a TopicMessageBean from a TopicMessage once, at construction; later changes to message are
 * not reflected.
 */
class TopicMessageItem(
    viewModel: BmBaseViewModel,
    message:TopicMessage
) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    var entity = ObservableField<TopicMessageBean>()

    val imgUrls = ArrayList<String>()


    /**
     * 默认头像
     */
    var defaultHeadResId = R.mipmap.icon_default_head
    var defaultEmptyResId = R.drawable.empty_bg


    //点击跳转
    var itemClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            if (viewModel is ActivityListViewModel)
            viewModel.uc.scidEvent.value = entity.get()?.id

        }
    })



    init {
        val topicMessageBean = TopicMessageBean()

        topicMessageBean.let {
            it.icon = message.profile
            it.name = message.nickname
            it.content = "回复了你的评论:"+message.memo
            it.content2 = message.msg
            it.date = CommonUtils.formatDateMonthDayTime(message.uptime)
            it.id = message.scid
            // The bean holds this same imgUrls list, so the URLs added below still reach it
            // although it is assigned before parsing.
            it.imgUrls = imgUrls
            if (!TextUtils.isEmpty(message.pics)){
                val pics = Gson().fromJson(
                    message.pics,
                    Pics::class.java
                )
                // Images win over video: videoImg is used only when the image list is null or
                // empty, and only if videoImg itself is non-empty.
                if (pics.imgUrls != null && pics.imgUrls!!.isNotEmpty()){
                    imgUrls.addAll(pics.imgUrls!!)
                }else{
                    if (!TextUtils.isEmpty(pics.videoImg))
                    imgUrls.add(pics.videoImg!!)
                }
                if (imgUrls.isNotEmpty()){
                    it.image = imgUrls[0]
                }
            }

        }
        topicMessageBean.let {
             entity.set(it)
        }
    }



}
