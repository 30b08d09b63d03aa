/*
 * Builds the topic detail screen as one mixed observable list holding a topic item, a share/count
 * item and comment items, where itemBinding picks a layout from each item's string type. Each
 * network method makes a new TopicRepository, collects its flow in viewModelScope and hands back a
 * fresh MutableLiveData that the caller observes; on failure showError runs and "error" or null is
 * posted. bindTopicDetail resets the list and adds the topic and share items, and
 * onTopicChatsLoaded then appends comment pages. clearItems removes only the comments before a
 * reload, and screen reactions go out through the SingleLiveEvent fields of TopicDetailEvents.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvalin.app.BR
import com.welvalin.app.R
import com.calvalin.joy.bean.TopicBean
import com.calvalin.joy.bean.TopicChatBean
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.bean.ZAChat
import com.calvalin.mvvmframe.base.BmBaseViewModel
import com.calvalin.mvvmframe.binding.SingleLiveEvent
import app.repo.api.TopicRepository
import app.forum.item.CommentShareViewModel
import app.forum.item.ForumTopicItemViewModel
import app.forum.item.TopicCommentItem
import app.neighbourhood.CommonUtils
import app.binding.viewmodel.BaseViewModelItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * 论坛话题详情
 */
class ActivityTopicDetailViewModel : BmBaseViewModel() {
    // 帖子ID
    var scid: Int = 0
    /**
     * Holds the id of the last comment in the most recently loaded page; clearItems resets it to
     * 0.
     */
    var lastChatId = 0

    /**
     * These three keys are matched in onItemBind, so each item added to observableList needs
     * setItemType with one of them to get a layout.
     */
    val topicDetailType = "TopicDetail"
    val commentType = "Comment"
    val shareType = "Share"

    var topicBean: TopicBean? = null

    var picViewItemViewModel: ForumTopicItemViewModel? = null
    var shareItemViewModel: CommentShareViewModel? = null

    var topChatItemViewModel: TopicCommentItem? = null
    var bottomChatItemViewModel: TopicCommentItem? = null
    var uiEvents: TopicDetailEvents = TopicDetailEvents()
    /**
     * Holds the same comment items that are also in observableList, so clearItems can remove
     * exactly those and keep the topic and share items.
     */
    var commentItemViewModelObservableList: ObservableList<TopicCommentItem> =
        ObservableArrayList()
    var observableList: ObservableList<BaseViewModelItem<*>> = ObservableArrayList()
    var itemBinding: ItemBinding<BaseViewModelItem<*>> =
        ItemBinding.of<BaseViewModelItem<*>>(object : OnItemBind<BaseViewModelItem<*>> {
            override fun onItemBind(
                itemBinding: ItemBinding<Any>, position: Int,
                item: BaseViewModelItem<*>
            ) {
                // getItemType must return a String or this cast throws; a string matching none of
                // the three keys sets no layout.
                val type = item.getItemType() as String;
                when (type)
                {
                    topicDetailType ->
                    {
                        itemBinding.set(
                            BR.viewModel,
                            R.layout.item_list_forum_topic_list_pic_detail
                        )
                    }

                    commentType ->
                    {
                        itemBinding.set(
                            BR.viewModel,
                            R.layout.item_topic_detail_comment
                        )
                    }

                    shareType ->
                    {
                        itemBinding.set(
                            BR.viewModel,
                            R.layout.item_topic_detail_comment_share
                        )
                    }
                }

            }
        })

    /**
     * indexOf gives -1 for a null item or one not in the list, and that -1 is still posted to
     * itemRefresh.
     */
    fun notifyItemChanged(item: BaseViewModelItem<*>?)
    {
        val position = observableList.indexOf(item);
        uiEvents.itemRefresh.setValue(position)
    }

    fun indexOfItem(item: BaseViewModelItem<*>?): Int
    {
       return  observableList.indexOf(item);
    }

    /**
     * Rewrites the share item's labels from the current topicBean counts, for example
     * commentAmount 5 gives "评论（5)"; before bindTopicDetail has created the share item it does
     * nothing.
     */
    fun refreshAmounts()
    {
        if (shareItemViewModel !== null)
        {
            shareItemViewModel!!.commentField()?.set("评论（" + topicBean?.commentAmount + ")")
            shareItemViewModel!!.careField()?.set("收藏（" + topicBean?.careAmount + ")")
            notifyItemChanged(shareItemViewModel)
        }
    }

    // 投票后刷新该条目
    fun onTopicVoted(item: ForumTopicItemViewModel) = notifyItemChanged(item)

    // 点赞或点反
    fun vote(opid: Int, nhid: String, voteid: Int): MutableLiveData<String?>
    {
        // The three request parameters travel under these exact keys; the repository receives the
        // map as built.
        val map: HashMap<String, Any> = HashMap()
        map.put("opid", opid)
        map.put("nhid", nhid)
        map.put("voteid", voteid)

        val result = MutableLiveData<String?>();
        // The coroutine is cancelled when the ViewModel is cleared, and postValue is used because
        // the flow may emit off the main thread; each call returns its own LiveData, so observers
        // only see this request's result.
        viewModelScope.launch {
            // catch handles only upstream exceptions, and it posts the string "error" so observers
            // can tell failure from a server reply.
            TopicRepository().vote(map).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    //点赞
    fun zanTopic(scid: Int, nhid: String): MutableLiveData<String?>
    {
        val result = MutableLiveData<String?>();
        viewModelScope.launch {
            TopicRepository().zanTopic(scid, nhid).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    fun unZanTopic(scid: Int, nhid: String): MutableLiveData<String?>
    {
        val result = MutableLiveData<String?>();
        viewModelScope.launch {
            TopicRepository().unZanTopic(scid, nhid).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    //评论聊天
    fun chat(msg: String, nhid: String, upid: Int): MutableLiveData<String?>
    {
        // scid comes from the field, not a parameter, so it must be set before chat is called.
        val map: HashMap<String, Any> = HashMap()
        map.put("scid", scid)
        map.put("msg", msg)
        map.put("nhid", nhid)
        // upid is sent only when it is positive; 0 or a negative value leaves the key out.
        if (upid > 0)
        {
            map.put("upid", upid)
        }
        val result = MutableLiveData<String?>();
        viewModelScope.launch {
            TopicRepository().chat(map).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    //删除聊天
    fun requestNetDeleteComment(id: Int, type: Int): MutableLiveData<String?>
    {
        val result = MutableLiveData<String?>();
        viewModelScope.launch {
            TopicRepository().deleteComment(id, type).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    fun requestNetTopicChats(brow: Int, nhid: String, rows: Int): MutableLiveData<TopicChatBean?>
    {
        val result = MutableLiveData<TopicChatBean?>();
        viewModelScope.launch {
            // Uses the scid field for the topic, with brow and rows passed through unchanged;
            // failure posts null rather than a sentinel string.
            TopicRepository().topicChats(scid, brow, nhid, rows).catch {
                showError(it)
                result.postValue(null)
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    fun requestNetTopicDetail(
        topicId: Int,
        nhid: String
    ): MutableLiveData<TopicDetailBean?>
    {
        val result = MutableLiveData<TopicDetailBean?>();
        viewModelScope.launch {
            // Unlike the comment calls, this takes the topic id as a parameter instead of reading
            // scid.
            TopicRepository().topicDetail(topicId, nhid).catch {
                showError(it)
                result.postValue(null)
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    fun clearItems()
    {
        // Removal relies on these being the same instances that were added, and resetting the top
        // and bottom references and lastChatId makes the next page load act as a first load.
        observableList.removeAll(commentItemViewModelObservableList)
        commentItemViewModelObservableList.clear()
        topChatItemViewModel = null;
        bottomChatItemViewModel = null;
        lastChatId = 0;
    }


    /**
     * Assigns each comment a position type, 1 for the first, 2 for the last and 0 between. For
     * example, a first page of 3 gives types 1, 0, 2. A load-more page of 3 gives 0, 0, 2, and the
     * previous bottom item is switched to 0 and refreshed. A page with one comment only takes the
     * index-0 branch, so bottomChatItemViewModel and lastChatId stay unchanged. A null bean does
     * nothing, not even finishLoadmore.
     */
    fun onTopicChatsLoaded(isloadmore: Boolean, bean: TopicChatBean?)
    {

        if (bean != null)
        {
            if (null != bean.chat)
            {
                bean.chat?.forEachIndexed { index, chat ->
                    chat.uptime = CommonUtils.formatDateMonthDayTime(chat.uptime)
                    var commentItem = TopicCommentItem(this, chat)
                    if (index == 0)
                    {
                        commentItem.type = 1
                        // On load-more topChatItemViewModel is still replaced by this page's first
                        // item, although that item keeps type 0.
                        if (isloadmore && topChatItemViewModel != null)
                        {
                            commentItem.type = 0
                        }
                        commentItem.setItemType(commentType)
                        topChatItemViewModel = commentItem
                    } else if (index == bean.chat!!.size - 1)
                    {
                        // 最后一个item
                        lastChatId = chat.id!!

                        commentItem.type = 2
                        commentItem.setItemType(commentType)
                        if (isloadmore && bottomChatItemViewModel != null)
                        {
                            bottomChatItemViewModel!!.type = 0
                            notifyItemChanged(bottomChatItemViewModel)
                        }
                        bottomChatItemViewModel = commentItem
                    } else
                    {
                        commentItem.type = 0
                        commentItem.setItemType(commentType)
                    }
                    commentItemViewModelObservableList.add(commentItem)
                    observableList.add(commentItem)
                }


            }

            if (bean.chat != null && bean.chat!!.isNotEmpty())
            {
                uiEvents.finishLoadmore.call()
                // Ten is the page size checked here: 10 or more comments enables load-more, and
                // fewer, such as 7, disables it.
                if (bean.chat!!.size >= 10)
                {
                    uiEvents.isCanLoadmore.setValue(true)
                } else
                {
                    uiEvents.isCanLoadmore.setValue(false)
                }
            } else
            {
                // A null or empty chat list ends the load-more spinner and disables further
                // loading.
                uiEvents.finishLoadmore.call()
                uiEvents.isCanLoadmore.setValue(false)
            }
        }
    }

    /**
     * Only runs for a non-null bean, so a failed detail request leaves the old list in place and
     * never signals finishRefreshing. It clears the whole observableList but not
     * commentItemViewModelObservableList or lastChatId, which clearItems resets.
     */
    fun bindTopicDetail(bean: TopicDetailBean?)
    {
        if (null != bean)
        {
            observableList.clear()
            topChatItemViewModel = null;
            bottomChatItemViewModel = null;
            topicBean = CommonUtils.toTopicBean(bean)
            // The converted bean is emitted before the list items are built from it.
            uiEvents.topicDetailBeanEvent.setValue(topicBean)
            picViewItemViewModel = ForumTopicItemViewModel(this, topicBean)
            picViewItemViewModel!!.setItemType(topicDetailType);
            observableList.add(picViewItemViewModel!!)
            shareItemViewModel = CommentShareViewModel(this)
            shareItemViewModel!!.setItemType(shareType)
            // These labels are built the same way as in refreshAmounts, so both places must change
            // together.
            shareItemViewModel!!.commentField()?.set("评论（" + topicBean?.commentAmount + ")")
            shareItemViewModel!!.careField()?.set("收藏（" + topicBean?.careAmount + ")")
            observableList.add(shareItemViewModel!!)

            // finishRefreshing fires only after both list items have been added.
            uiEvents.finishRefreshing.call()
        }
    }


    /**
     * Each alias getter below returns the same SingleLiveEvent instance as the field it names, so
     * posting through either name reaches the same observers.
     */
    class TopicDetailEvents
    {
        var finishRefreshing: SingleLiveEvent<Boolean> = SingleLiveEvent()// 下拉刷新通知显示
        var finishLoadmore: SingleLiveEvent<Boolean> = SingleLiveEvent()// 加载更多通知显示
        var isCanLoadmore: SingleLiveEvent<Boolean> = SingleLiveEvent() // 是否有加载更多通知显示
        var itemRefresh: SingleLiveEvent<Int> = SingleLiveEvent() // item 刷新通知
        var topicDetailBeanEvent: SingleLiveEvent<TopicBean> = SingleLiveEvent(); // 帖子详情内幕
        var openBigPic: SingleLiveEvent<ForumTopicItemViewModel> = SingleLiveEvent(); // 查看大图
        var openVideo: SingleLiveEvent<ForumTopicItemViewModel> = SingleLiveEvent() ;// 播放视频
        var openCommentDialogEvent: SingleLiveEvent<ZAChat> = SingleLiveEvent(); // 评论对话框事件
        var openHomeEvent: SingleLiveEvent<ZAChat> = SingleLiveEvent();  // 进入用户主页
        var commentEvent: SingleLiveEvent<TopicCommentItem> = SingleLiveEvent(); // 评论事件
        // 条目发送事件所用的名称
        val imageEvent get() = openBigPic
        val videoEvent get() = openVideo
        val chatEvent get() = openHomeEvent
        val itemEvent get() = commentEvent
        val backEvent get() = openCommentDialogEvent
    }
}
