/*
 * Wraps one ZAChat as a comment row for the topic detail screen, building its display text once in
 * init and exposing three click commands that post to the view model's uiEvents. The jump and
 * background clicks send the stored chat, while the reply click sends the whole item, so the
 * observer can also read content and type.
 */
package app.forum.item

import androidx.databinding.ObservableField
import com.welvalin.app.R
import com.calvalin.joy.bean.ZAChat
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel
import com.calvalin.mvvmframe.base.BmBaseViewModel
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem

class TopicCommentItem(viewModel: ActivityTopicDetailViewModel, chat: ZAChat):BaseViewModelItem<BmBaseViewModel>(viewModel){

    /**
     * 回复类型
     */
    var type = 0
    var content = ObservableField("")

    /**
     * 默认头像
     */
    var defaultHeadResId = R.mipmap.icon_default_head


    @JvmField
    var entity = ObservableField<ZAChat>()

    //点击跳转
    var itemGoHomeClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            viewModel.uiEvents.chatEvent.value = entity.get()
        }
    })

    //点击回复事件
    var itemClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            viewModel.uiEvents.itemEvent.value = this@TopicCommentItem
        }
    })

    //点击背景事件
    var itemBackClick: BindingCommand<*> = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            viewModel.uiEvents.backEvent.value = entity.get()
        }
    })

    init {
             chat.let {
                 entity.set(it)
                 // A positive upid marks a reply, so the replied user's nickname is prefixed: upid
                 // 5, upnickname "A", msg "hi" gives "回复 A：hi"; otherwise msg is shown alone.
                 content.set(if (it.upid > 0) "回复 ${it.upnickname}：${it.msg}" else it.msg)
                 // This changes the passed ZAChat itself, the same object entity holds, so the
                 // placeholder shows wherever the nickname is bound.
                 if (it.nickname.isNullOrEmpty()){
                     it.nickname = "未设置用户昵称"
                 }
             }


    }


}
