/*
 * Searches the neighbourhood's topics by keyword, one page at a time, using ForumListViewModel and
 * the forum row binding adapter. The submit button stores the trimmed keyword and refreshes;
 * pull-to-refresh and load-more call the view model. Its LiveData results end the refresh layout's
 * animations.
 */
package com.calvalin.joy.mvvm.activity

import com.calvalin.joy.adapter.ForumItemBindingAdapter
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityForumSearchListBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 搜索话题：按关键字分页查找本小区的话题
 */
class ForumSearchListActivity : BaseActivity<ActivityForumSearchListBinding>() {
    private lateinit var viewModel: ForumListViewModel

    override fun getLayoutId(): Int = R.layout.activity_forum_search_list

    override fun initViewModel() {
        viewModel = createViewModel(ForumListViewModel::class.java)
        // Loading is shown by the refresh layout, not by the view model's loading view.
        viewModel.isShowLoadingView.set(false)
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_forum_search_list, viewModel)
        .addBindingParam(BR.viewModel, viewModel).addBindingParam(BR.adapter, ForumItemBindingAdapter())

    override fun initData() {}

    override fun observeData() {
        // Row events are handled by the same routine the forum list fragment uses.
        ForumListFragment.observeRowEvents(this, viewModel.uiEvents) { this }
        val refresh = binding!!.refreshLayout
        // Ends both the refresh and load-more animations; if hasMore is false, load-more is
        // switched off and shows no more data.
        viewModel.hasMoreLiveData.observe(this) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
            refresh.setNoMoreData(!it)
        }
        // A failed page ends load-more without success, so the user can try again.
        viewModel.loadMoreFailLiveData.observe(this) { refresh.finishLoadMore(false) }
        viewModel.errorLiveData.observe(this) { refresh.finishRefresh(false) }
    }

    override fun bindListeners() {
        val b = binding!!
        b.ivBack.setOnClickListener { finish() }
        b.ivClear.setOnClickListener { b.etSearch.setText("") }
        b.tvSubmit.setOnClickListener {
            // The keyword is trimmed, so "  park " searches "park". It is stored before refresh
            // because pull-to-refresh reuses the last submitted keyword, not the text in the box.
            viewModel.keyword = b.etSearch.text.toString().trim()
            viewModel.refresh()
        }
        b.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        b.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }
}
