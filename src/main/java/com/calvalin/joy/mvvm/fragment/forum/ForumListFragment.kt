/*
 * Shows one tag's topics in a data-bound list with pull-to-refresh and load-more. setTopicTag must
 * be called before initViewModel, which copies the tag's tagid into ForumListViewModel, or 0 when
 * none was set. Rows come from the view model's observableList through data binding, so the base
 * class gets no adapter, and this class only drives the refresh layout's footer from each page
 * result. The companion's observeRowEvents routes row taps to the detail, image, video and
 * user-topic screens for any owner holding a UiEvents.
 */
package com.calvalin.joy.mvvm.fragment.forum

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.forum.item.ForumTopicItemViewModel
import app.neighbourhood.CommonUtils
import com.calvalin.joy.adapter.ForumItemBindingAdapter
import com.calvalin.joy.bean.TopicBean
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.activity.TopicDetailActivity
import com.calvalin.joy.mvvm.activity.TopicListActivity
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel
import com.calvalin.mvvmframe.base.BasePageLoadFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentForumListBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 一个标签下的话题列表：下拉刷新，上拉加载下一页（行由 ForumListViewModel 的 observableList 绑定）
 */
class ForumListFragment : BasePageLoadFragment<TopicDetailBean, FragmentForumListBinding>() {
    private var topicTag: TopicTagBean? = null
    private var topType = 0

    override val recyclerViewId = R.id.recyclerView
    override val refreshLayoutId = R.id.refreshLayout
    override var viewModel: ForumListViewModel? = null

    fun setTopicTag(tag: TopicTagBean) {
        topicTag = tag
    }

    fun setTopType(type: Int) {
        topType = type
    }

    override fun getLayoutId() = R.layout.fragment_forum_list

    override fun initViewModel() {
        viewModel = createViewModel(ForumListViewModel::class.java).also { it.tagid = topicTag?.tagid ?: 0 }
    }

    /**
     * Exposes the view model and a ForumItemBindingAdapter to the layout as binding variables.
     */
    override fun createBindingConfig() = DataBindingConfig(getLayoutId(), viewModel)
        .addBindingParam(BR.viewModel, viewModel).addBindingParam(BR.adapter, ForumItemBindingAdapter())

    // 行由数据绑定的适配器显示，分页由刷新控件驱动
    override fun createAdapter(): BaseQuickAdapter<TopicDetailBean, BaseViewHolder>? = null

    override fun setupExtras() {
        baseBinding?.refreshLayout?.setEnableLoadMore(true)
        // Reaching the bottom asks the base class for the next page.
        baseBinding?.refreshLayout?.setOnLoadMoreListener { loadMore() }
    }

    override fun handleListData(isRefresh: Boolean, data: List<TopicDetailBean>?) {
        super.handleListData(isRefresh, data)
        if (isRefresh) {
            loadService?.showSuccess()
            // A first page shorter than pageSize means nothing follows: 7 rows against a page size
            // of 10 shows the no-more footer at once, and a null list counts as 0.
            baseBinding?.refreshLayout?.setNoMoreData((data?.size ?: 0) < pageSize)
        } else baseBinding?.refreshLayout?.finishLoadMore()
    }

    override fun onLoadMoreEnd() {
        // Closes the footer in its no-more-data state.
        baseBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadMoreFail() {
        // Passing false reports the load-more to the refresh layout as failed.
        baseBinding?.refreshLayout?.finishLoadMore(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The context is read through the lambda when an event arrives rather than now;
        // viewModel!! relies on initViewModel having run first.
        observeRowEvents(this, viewModel!!.uiEvents) { requireContext() }
    }

    companion object {
        /** A topic row's taps: the topic opens its detail, its pictures the image viewer, its video the player. */
        fun observeRowEvents(owner: LifecycleOwner, events: ForumListViewModel.UiEvents, context: () -> Context) {
            events.shareEvent.observe(owner) { TopicDetailActivity.start(context(), it.id) }
            // replyEvent carries Any; only a TopicBean payload opens the detail, anything else is
            // ignored.
            events.replyEvent.observe(owner) { (it as? TopicBean)?.let { topic -> TopicDetailActivity.start(context(), topic.id) } }
            events.imageEvent.observe(owner) { openImages(it) }
            events.videoEvent.observe(owner) { playVideo(context(), it) }
            events.chatEvent.observe(owner) { TopicListActivity.startUserTopics(context(), it) }
        }

        // 视频交给系统的播放器
        fun playVideo(context: Context, item: ForumTopicItemViewModel) =
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.topic.get()?.videoUrl), "video/*"))

        /**
         * A negative imageIndex is raised to 0, so -1 opens the first picture; the URLs are copied
         * into a new ArrayList of strings.
         */
        fun openImages(item: ForumTopicItemViewModel) =
            CommonUtils.openImageViewer(item.imageIndex.coerceAtLeast(0), ArrayList(item.imageUrls.map { it.toString() }))
    }
}
