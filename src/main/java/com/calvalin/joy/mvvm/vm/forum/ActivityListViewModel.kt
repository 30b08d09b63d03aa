/*
 * Backs a pull-to-refresh list whose rows all live in observableList, with itemBinding picking a
 * layout from each row's itemType string. The type field decides what a refresh does. Network
 * calls go through TopicRepository inside viewModelScope, and each call hands its result back in a
 * new MutableLiveData. onMyTopicsLoaded and onCommentsLoaded take such page lists, add rows,
 * record the last id in lastId, and report through uc when refresh or load-more is done and
 * whether another page may exist.
 */
package com.calvalin.joy.mvvm.vm.forum

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvalin.app.BR
import com.welvalin.app.R
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.bean.MineHeaderBean
import com.calvalin.joy.bean.MyTopicBean
import com.calvalin.joy.bean.TopicMessage
import com.calvalin.joy.bean.ZAChat
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BmBaseViewModel
import com.calvalin.mvvmframe.binding.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.repo.api.TopicRepository
import app.forum.item.MineHeaderItem
import app.forum.item.TopicItemModel
import app.forum.item.TopicMessageItem
import app.forum.publish.item.ActivityOptionItem
import app.neighbourhood.CommonUtils
import app.neighbourhood.NeighbourhoodManager
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import app.config.AppSettings

class ActivityListViewModel : BmBaseViewModel() {
    /**
     * onRefreshCommand reads this: 0 clears the list, 1 does nothing, 2 rebuilds the location
     * options, and any other value also does nothing.
     */
    var type = 0
    /**
     * Sent as the first argument of getMyTopics in getMytopics, so set it before fetching topics.
     */
    var scid: Long = 0
    var selectItem: ActivityOptionItem? = null    // 用于选择位置
    /**
     * When null, onMyTopicsLoaded builds the header from the logged-in user; otherwise it builds
     * it from this chat's profile fields.
     */
    var chat: ZAChat? = null
    /**
     * Assigned only when the header shows the logged-in user; a chat header leaves it unchanged.
     */
    var headerInnerItemViewModel: MineHeaderItem? = null
    var title: ObservableField<String> = ObservableField("")
    // 列表条目类型
    val MESSAGE = "MESSAGE"
    val TOPIC = "TOPIC"
    val TOPIC_HEADER = "TOPIC_HEADER"
    val SELECT_LOCATION = "SELECT_LOCATION"
    var isShowEmptyView = ObservableField(false)
    var isShowLoadingView = ObservableField(true)
    var errorMsg = ObservableField("暂时没有数据，快来成为第一个发帖的用户吧")
    var uc = UiEvents()

    var userInfo: ObservableField<LoginBean> = ObservableField()

    /**
     * Id of the last row of the most recent non-empty page; an empty page leaves it as it was.
     */
    var lastId = ObservableField<Int>()
    // 数据集合
    var observableList: ObservableList<BaseViewModelItem<*>> = ObservableArrayList()
    // 按条目类型绑定布局
    var itemBinding = ItemBinding.of<BaseViewModelItem<*>> { itemBinding, _, item ->
        val type = item.itemType as String
        // itemType is cast to String just above, so a row whose itemType is not a String throws
        // ClassCastException here.
        when {
            MESSAGE == type -> itemBinding.set(BR.viewModel, R.layout.item_vote_topic_messge)
            TOPIC == type -> itemBinding.set(BR.viewModel, R.layout.item_vote_mine_topic)
            TOPIC_HEADER == type -> itemBinding.set(BR.viewModel, R.layout.item_vote_mine_header)
            SELECT_LOCATION == type -> itemBinding.set(BR.viewModel, R.layout.item_select_location)
        }
    }
    // 下拉刷新
    var onRefreshCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            when(type) {
                0 ->
                    showEmptyList()
                1 -> {
                    // 无需处理
                }
                2 ->   // 定位列表
                    loadLocations()
            }
        }
    })
    // 上拉加载更多
    var onLoadMoreCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Only ends the load-more indicator; no page is fetched from here.
            uc.finishLoadmore.call()
        }
    })

    /**
     * Only the non-null arguments become request params, so passing just nickname sends only
     * "nickname". The LiveData is posted from a coroutine, so it is still empty when returned; it
     * later gets "success" for each emitted value, or null on error.
     */
    fun updataUserData(llqbackground: String? = null, nickname: String? = null, profile: String? = null, signature: String? = null): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        var params = HashMap<String, String>()
        llqbackground?.let {
            params["llqbackground"] = it
        }
        nickname?.let {
            params["nickname"] = it
        }
        profile?.let {
            params["profile"] = it
        }
        signature?.let {
            params["signature"] = it
        }
        viewModelScope.launch {
            TopicRepository().updateUserData(params).catch {
                result.postValue(null)
            }.collect {
                result.postValue("success")
            }
        }
        return result
    }

    fun onItemSelected(multiItemViewModel: BaseViewModelItem<*>?) {
        val position = observableList.indexOf(multiItemViewModel)
        // indexOf gives -1 for an item not in the list, and that -1 is still posted to
        // itemRefresh.
        uc.itemRefresh.value = position
    }

    // 清空列表并结束刷新
    fun showEmptyList() {
        observableList.clear()
        uc.finishRefreshing.call()
    }

    /**
     * Offers every prefix of the current cell name that ends before a '·', then the full name, in
     * order and without duplicates. For example "A·B·C" gives "A", "A·B" and "A·B·C". Load more is
     * then turned off because this list has no further pages.
     */
    fun loadLocations() {
        observableList.clear()
        var names = arrayOf(NeighbourhoodManager.getInstanceLazy().getCurrentCellName())
        val prefixes: MutableList<String> = ArrayList()
        for(name in names) {
            var index = 0
            for (c in name.toCharArray()) {
                if (c == '·') {
                    // index counts chars up to this one, so the substring stops just before the
                    // '·'.
                    val prefix = name.substring(0, index)
                    if (!prefixes.contains(prefix)) {
                        prefixes.add(prefix)
                    }
                }
                index++
            }
            if (!prefixes.contains(name)) {
                prefixes.add(name)
            }
        }

        prefixes.forEachIndexed { index, prefix ->
            var item = ActivityOptionItem(this);
            item.content.set(prefix)
            item.itemType = SELECT_LOCATION
            observableList.add(item)
        }
        uc.finishRefreshing.call()
        uc.isCanLoadmore.value = false
    }

    /**
     * A first page (isloadmore false) rebuilds the list and puts one header row in front of the
     * topics; a load-more page only appends.
     */
    fun onMyTopicsLoaded(isloadmore: Boolean, datas: MutableList<MyTopicBean>?) {
        if (!isloadmore) {
            observableList.clear()
            if (chat == null) {
                val mh = MineHeaderBean()
                mh.setHint(HomeActivity.getLoginBean()?.signature)
                mh.setName(HomeActivity.getLoginBean()?.nickname)
                mh.setImage(HomeActivity.getLoginBean()?.llqbackground)
                mh.setIcon(HomeActivity.getLoginBean()?.profile)
                mh.setUserid(HomeActivity.getLoginBean()?.userid)
                val item = MineHeaderItem(this, mh)
                headerInnerItemViewModel = item
                item.itemType = TOPIC_HEADER
                observableList.add(item)
            } else {
                val chatHeader = MineHeaderBean()
                chatHeader.setHint(chat?.signature)
                chatHeader.setName(chat?.nickname)
                chatHeader.setImage(chat?.llqbackground)
                chatHeader.setIcon(chat?.profile)
                chatHeader.setUserid(chat?.userid)
                val item = MineHeaderItem(this, chatHeader)
                item.itemType = TOPIC_HEADER
                observableList.add(item)
            }
        }
        // This check runs after the header is added, so an empty first page still shows the
        // header, ends both indicators and turns load more off.
        if (datas!=null&&datas.size == 0) {
            uc.finishRefreshing.call()
            uc.finishLoadmore.call()
            uc.isCanLoadmore.setValue(false)
            return
        }
        datas?.forEachIndexed { index, topic ->
            val item = TopicItemModel(this, topic)
            item.dateText.set(CommonUtils.formatDateMonthDay(topic.uptime))

            // 与上一条同一天且来源相同时不再显示日期
            if (observableList.size > 0) {
                // For the first topic of a first page the previous row is the header, which is not
                // a TopicItemModel, so that topic always shows its date. Two topics formatted to
                // the same month and day with the same from hide the second one's date.
                val lastitem = observableList[observableList.size - 1]
                if (lastitem is TopicItemModel) {
                    if (TextUtils.equals(lastitem.dateText.get(), item.dateText.get())) {
                        if (TextUtils.equals(lastitem.topic.get()?.from, topic.from)) item.showDate.set(false)
                    }
                }
            }

            // The id of the last topic in this page becomes lastId.
            if (index == datas.size - 1) lastId.set(topic.id)
            item.itemType = TOPIC
            observableList.add(item)
        }
        // A page with fewer than 10 rows is smaller than the page size of 10 that getMytopics
        // requests, so it is taken as the last page. A full page of 10 turns load more back on.
        if (!isloadmore) {
            uc.finishRefreshing.call()
            if (datas!!.size < 10) {
                uc.isCanLoadmore.setValue(false)
            }else{
                uc.isCanLoadmore.setValue(true)
            }
        } else {
            uc.finishLoadmore.call()
            if (datas!!.size < 10) {
                uc.isCanLoadmore.setValue(false)
            }else{
                uc.isCanLoadmore.setValue(true)
            }
        }
    }

    /**
     * Asks for page size 10; on error it calls showError and posts null, otherwise it posts the
     * list as received.
     */
    fun getCommentMessage(nhid: String, page: Int): MutableLiveData<MutableList<TopicMessage>?> {
        val result = MutableLiveData<MutableList<TopicMessage>?>()
        viewModelScope.launch {
            TopicRepository().getCommentMessage(page, nhid, 10).catch { error ->
                showError(error)
                result.postValue(null)
            }.collect { data ->
                result.postValue(data)
            }
        }
        return result
    }

    fun indexOfItem(multiItemViewModel: BaseViewModelItem<*>?): Int {
        return observableList.indexOf(multiItemViewModel)
    }

    /**
     * Unlike onMyTopicsLoaded, an empty page returns before any clearing, so a refresh that finds
     * nothing keeps the old rows and leaves isCanLoadmore unchanged. No header row is added here.
     */
    fun onCommentsLoaded(isloadmore: Boolean, datas: MutableList<TopicMessage>?) {
        if (datas!=null&&datas.size == 0) {
            uc.finishRefreshing.call()
            uc.finishLoadmore.call()
            return
        }
        if (!isloadmore) {
            observableList.clear()
        }

        datas?.forEachIndexed { index, message ->
            val item = TopicMessageItem(this, message)
            item.itemType = MESSAGE
            observableList.add(item)
            // The last message of the page sets lastId.
            if (index == datas.size - 1) {
                lastId.set(message.id)
            }
        }
        // Uses the same rule of fewer than 10 rows meaning the last page that onMyTopicsLoaded
        // applies.
        if (!isloadmore) {
            uc.finishRefreshing.call()
            if (datas!!.size < 10) {
                uc.isCanLoadmore.setValue(false)
            }else{
                uc.isCanLoadmore.setValue(true)
            }
        } else {
            uc.finishLoadmore.call()
            if (datas!!.size < 10) {
                uc.isCanLoadmore.setValue(false)
            }else{
                uc.isCanLoadmore.setValue(true)
            }
        }
    }

    fun getMytopics(nhid: String, page: Int): MutableLiveData<MutableList<MyTopicBean>?> {
        val result = MutableLiveData<MutableList<MyTopicBean>?>()
        viewModelScope.launch {
            // scid is read when the coroutine runs, not when it is launched.
            TopicRepository().getMyTopics(scid, nhid, 10, page).catch { error ->
                showError(error)
                result.postValue(null)
            }.collect { data ->
                result.postValue(data)
            }
        }
        return result
    }
    /**
     * Each emitted token is saved through AppSettings before it is posted. On error, null is
     * posted and showError is not called.
     */
    fun getQiNiuUpToken(): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            TopicRepository()
                    .getQiNiuUpToken().catch { error ->
                        result.postValue(null)
                    }.collect { data ->
                        AppSettings.saveQiNiuToken(data)
                        result.postValue(data)
                    }
        }
        return result
    }
    // 订阅UI事件
    class UiEvents {
        /**
         * finishRefreshing and finishLoadmore are fired with call() and carry no value;
         * isCanLoadmore carries whether another page may exist.
         */
        var finishRefreshing: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
        var finishLoadmore: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
        var isCanLoadmore: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
        /**
         * Holds a list position from onItemSelected, which can be -1.
         */
        var itemRefresh: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
        var openDetailEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
        var openChangePic: SingleLiveEvent<MineHeaderItem> = SingleLiveEvent<MineHeaderItem>()
        // 条目发送事件所用的名称
        val typeEvent get() = openChangePic
        /**
         * scidEvent and topicIdEvent return the same openDetailEvent object, and typeEvent returns
         * openChangePic. Observers of an alias and of the original field therefore receive the
         * same events.
         */
        val scidEvent get() = openDetailEvent
        fun topicIdEvent() = openDetailEvent
    }

}
