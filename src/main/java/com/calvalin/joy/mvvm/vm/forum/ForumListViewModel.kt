/*
 * Loads the current neighbourhood's topics page by page and turns each into a
 * ForumTopicItemViewModel in observableList, whose itemType picks one of three row layouts through
 * itemBinding. fetchPage builds the query from tagid, keyword and the base class's page; rows are
 * added in onEach as the result passes through, and the loading flag is cleared on completion.
 * Page 1 replaces the list and later pages append. Favorite, unfavorite and vote each return a
 * fresh LiveData that receives the server reply or "error". Row taps are announced through
 * uiEvents, which the list fragment observes.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvalin.app.BR
import com.welvalin.app.R
import com.calvalin.joy.bean.TopicBean
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.bean.ZAChat
import com.calvalin.mvvmframe.base.BasePageLoadViewModel
import com.calvalin.mvvmframe.binding.SingleLiveEvent
import app.repo.api.TopicRepository
import app.forum.item.ForumTopicItemViewModel
import app.neighbourhood.CommonUtils
import app.neighbourhood.NeighbourhoodManager
import app.binding.viewmodel.BaseViewModelItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 论坛话题列表：按标签（0 为全部）和关键字分页查找本小区的话题，每页 10 条
 */
class ForumListViewModel : BasePageLoadViewModel<TopicDetailBean>() {
    /**
     * Read on every fetch, so set tagid and keyword before refreshing.
     */
    var tagid = 0
    var keyword = ""

    // 列表条目类型：无图、一图、多图
    val NO_PIC = "NO_PIC"
    val ONE_PIC = "ONE_PIC"
    val LIST_PIC = "LIST_PIC"
    var isShowEmptyView = ObservableField(false)
    /**
     * Starts true and is cleared when the first fetch completes, whether it succeeded or failed.
     */
    var isShowLoadingView = ObservableField(true)
    var errorMsg = ObservableField("暂时没有数据，快来成为第一个发帖的用户吧")
    /**
     * Observed by ForumListFragment.observeRowEvents; a SingleLiveEvent delivers each value once.
     */
    var uiEvents = UiEvents()

    // 数据集合
    var observableList: ObservableList<BaseViewModelItem<*>> = ObservableArrayList()
    // 按条目类型绑定布局
    var itemBinding = ItemBinding.of<BaseViewModelItem<*>> { itemBinding, _, item ->
        when (item.itemType as String) {
            // itemType is cast to String, so each row must carry one of the three constants set in
            // onTopicsLoaded.
            NO_PIC -> itemBinding.set(BR.viewModel, R.layout.item_list_forum_topic_no_pic)
            ONE_PIC -> itemBinding.set(BR.viewModel, R.layout.item_list_forum_topic_one_pic)
            LIST_PIC -> itemBinding.set(BR.viewModel, R.layout.item_list_forum_topic_list_pic)
        }
    }

    override suspend fun fetchPage(): Flow<List<TopicDetailBean>?> {
        val params = HashMap<String, Any?>()
        // The neighbourhood current at fetch time, not the one current when the view model was
        // made.
        params["nhid"] = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
        params["tagid"] = tagid
        params["keyword"] = keyword
        params["page"] = page
        // Page size sent to the server.
        params["num"] = 10
        // onEach fills the list as the result flows through; onCompletion runs on success, error
        // or cancellation, hiding the loading view in each case.
        return TopicRepository().searchTopics(params)
            .onEach { onTopicsLoaded(it) }
            .onCompletion { isShowLoadingView.set(false) }
    }

    // 第一页替换列表，后续页追加
    fun onTopicsLoaded(datas: List<TopicDetailBean>?) {
        // page is the base class's counter; only page 1 clears, so a refresh drops old rows before
        // the new ones are added.
        if (page == 1) {
            observableList.clear()
        }
        datas?.forEach {
            val topicBean = CommonUtils.toTopicBean(it)
            val item = ForumTopicItemViewModel(this, topicBean)
            // The image count picks the layout: null or 0 URLs gives NO_PIC, 1 gives ONE_PIC, and
            // 3 gives LIST_PIC.
            val size = topicBean?.imgUrls?.size ?: 0
            item.itemType = if (size == 0) NO_PIC else if (size == 1) ONE_PIC else LIST_PIC
            observableList.add(item)
        }
        // Judged on the whole list, so an empty later page does not show the empty view while
        // earlier rows remain.
        isShowEmptyView.set(observableList.isEmpty())
    }

    //收藏
    fun addFavorite(id: Int, nhid: String): MutableLiveData<String?> {
        // A new LiveData per call that the caller must observe; postValue lets the coroutine
        // publish into it.
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            // On failure the error is shown and "error" is posted, so callers test for that string
            // rather than for null.
            TopicRepository().zanTopic(id, nhid).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    fun removeFavorite(id: Int, nhid: String): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            TopicRepository().unZanTopic(id, nhid).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    // 投票
    fun vote(opid: Int, nhid: String, voteid: Int): MutableLiveData<String?> {
        val map: HashMap<String, Any?> = HashMap()
        map["opid"] = opid
        map["nhid"] = nhid
        map["voteid"] = voteid
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            TopicRepository().vote(map).catch {
                showError(it)
                result.postValue("error")
            }.collect {
                result.postValue(it)
            }
        }
        return result
    }

    // 投票后刷新该条目
    fun onTopicVoted(item: ForumTopicItemViewModel) {
        val position = observableList.indexOf(item)
        // Setting the same item back at its index makes the list send a change notification, so
        // the bound row redraws; an item not in the list (index -1) is ignored.
        if (position >= 0) observableList[position] = item
    }

    // 订阅UI事件
    class UiEvents {
        /**
         * Payload is Any; the list fragment acts only on a TopicBean.
         */
        var replyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
        var shareEvent: SingleLiveEvent<TopicBean> = SingleLiveEvent()
        var chatEvent: SingleLiveEvent<ZAChat> = SingleLiveEvent()
        var videoEvent: SingleLiveEvent<ForumTopicItemViewModel> = SingleLiveEvent()
        var imageEvent: SingleLiveEvent<ForumTopicItemViewModel> = SingleLiveEvent()
    }
}
