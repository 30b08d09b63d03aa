/*
 * Drives a paged list screen: initView wires a RecyclerView and its BaseQuickAdapter to a
 * SmartRefreshLayout, shows a loading state and asks the view model for the first page.
 * Pull-to-refresh calls refreshData and the adapter's load-more calls loadMore, and each of these
 * toggles load-more before forwarding to the view model. observeViewModel routes the view model's
 * LiveData into handleListData, onLoadMoreEnd, onLoadMoreFail, onFinish and onError, which update
 * the adapter and the status view. The status view is a LoadService callback when one was created,
 * otherwise a layout set as the adapter's empty view.
 */
package com.calvalin.mvvmframe.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhangkongapp.joke.mvvmframe.R
import com.kingja.loadsir.core.LoadService
import app.download.ImageLoader
import com.frame.common.util.NetworkStatus
import app.listener.StateListeners
import com.frame.common.view.CustomLoadMoreView
import com.frame.common.view.callback.LoadFailureCallback
import com.frame.common.view.callback.LoadingCallback
import com.frame.common.view.callback.NetErrorCallback
import com.frame.common.view.callback.NoDataCallback

/**
 * 继承自 [StateListeners.Listener]
 * 约定了 [onLoading]、[onFinish]、[onError] 在请求数据但数据未返回或网络请求报错时，界面的 UI 变化
 *
 */
abstract class BasePageLoadFragment<T, Y : ViewDataBinding> : LazyVmFragment<Y>(),
    StateListeners.Listener {

    private var refreshLayout: SmartRefreshLayout? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    /**
     * Created in initView around the refresh layout; when it is set, the status methods show
     * LoadService callbacks instead of inflating adapter empty views.
     */
    var loadService: LoadService<*>? = null

    var pageNum = 1

    //每页的加载数目
    companion object{
        /**
         * Page length used by handleListData: a first page shorter than this ends load-more.
         */
        const val pageSize = 10
    }

    /**
     * Looked up in rootView during initView; if no view is found, the related field stays null and
     * every later call on it is skipped.
     */
    protected abstract val recyclerViewId: Int

    protected abstract val refreshLayoutId: Int

    abstract val viewModel: BasePageLoadViewModel<T>?
    
    protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>?

    private fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Empties the list so the given view is shown as the adapter's empty view, and turns load-more
     * back on.
     */
    private fun showStatusView(view: View) {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(view)
        adapter?.loadMoreModule?.isEnableLoadMore = true
    }

    override fun initView() {
        refreshLayout = rootView?.findViewById(refreshLayoutId)
        loadService = refreshLayout?.let { LoadService<Any>(it) }
        recyclerView = rootView?.findViewById(recyclerViewId)
        recyclerView?.layoutManager = createLayoutManager()
        adapter = createAdapter()
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        refreshLayout?.setEnableLoadMore(false)
        setupExtras()
        // The loading state is shown before the first request so the list is not seen empty while
        // it runs; setupExtras runs just before this, with all fields already set.
        onLoading()
        refreshData()
    }

    open fun setupExtras() {}

    /**
     * 加载下一页
     *
     */
    fun loadMore() {
        adapter?.loadMoreModule?.isEnableLoadMore = true
        viewModel?.loadMore()
    }

    /**
     * 重新加载第一页
     *
     */
    open fun refreshData() {
        adapter?.loadMoreModule?.isEnableLoadMore = false //刷新期间关闭上拉加载
        viewModel?.refresh()
    }

    /**
     * isRefresh comes from the view model's page being 1. A refresh replaces the list (null data
     * clears it) and shows the success state; a later page appends only non-empty data. Example: a
     * first page of 7 items is under pageSize 10, so load-more ends; a first page of 10, or any
     * later page, marks load-more complete.
     */
    open fun handleListData(isRefresh: Boolean, data: List<T>?) {
        // The refresh animation is stopped before the null-adapter return so the header does not
        // keep spinning.
        refreshLayout?.finishRefresh(true)
        if (adapter == null) {
            return
        }
        if (isRefresh) {
            loadService?.showSuccess()
            adapter?.setNewData(data as MutableList<T>?)
        } else if (!data.isNullOrEmpty()) {
            adapter?.addData(data)
        }
        val size = if (data == null) 0 else data.size
        if (isRefresh && size < pageSize) {
            // 第一页如果不够 pageSize 个数据，隐藏“上拉加载”
            adapter?.loadMoreModule?.loadMoreEnd(isRefresh)
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        onDataLoaded(data)
    }

    open fun onDataLoaded(data: List<T>?) {}

    fun setRefreshEnabled(isEnable: Boolean) {
        refreshLayout?.setEnableRefresh(isEnable)
    }

    /*
     * 以下为 StateListeners.Listener 中的方法
     */

    override fun onLoadMoreEnd() {
        // Called when the view model reports no more pages; the adapter's footer stops offering
        // further loads.
        adapter?.loadMoreModule?.loadMoreEnd()
    }

    override fun onFinish() {
        refreshLayout?.finishRefresh(true)
        // Returns early when the activity's context is reported destroyed, so nothing is shown or
        // inflated for a screen that is gone.
        if (ImageLoader.isContextDestroyed(activity)) {
            return
        }
        if (loadService != null) {
            loadService?.showCallback(NoDataCallback::class.java)
        } else if (refreshLayout != null) {
            val layoutInflater = LayoutInflater.from(activity)
            val group = recyclerView?.parent as ViewGroup
            val statusView = layoutInflater.inflate(R.layout.view_default_page_no_data, group, false)
            showStatusView(statusView)
        }
    }

    override fun onLoadMoreFail() {
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun onError(msg: String?) {
        // The refresh is finished as failed before any state is chosen, even if the screen is
        // destroyed.
        refreshLayout?.finishRefresh(false)
        if (ImageLoader.isContextDestroyed(activity)) {
            return
        }
        if (loadService != null) {
            // Picks the net-error state when no network is available at the time of the error,
            // otherwise the generic load-failure state.
            val isNetworkError = !NetworkStatus.isNetworkAvailable
            if (isNetworkError) {
                loadService?.showCallback(NetErrorCallback::class.java)
            } else {
                loadService?.showCallback(LoadFailureCallback::class.java)
            }
        } else if (recyclerView != null) {
            val isNetworkError = !NetworkStatus.isNetworkAvailable
            val group = recyclerView?.parent as ViewGroup
            val statusView = if (isNetworkError) {
                val layoutInflater = LayoutInflater.from(activity)
                layoutInflater.inflate(R.layout.view_default_page_net_work_error, group, false)

            } else {
                val layoutInflater = LayoutInflater.from(activity)
                layoutInflater.inflate(R.layout.view_default_page_load_failure, group, false)
            }

            showStatusView(statusView)
        }
    }

    override fun onLoading() {
        if (loadService != null) {
            loadService?.showCallback(LoadingCallback::class.java)
        } else if (recyclerView != null) {
            val loadViewGroup = recyclerView?.parent as ViewGroup
            val statusView =
                layoutInflater.inflate(R.layout.view_default_page_loading, loadViewGroup, false)
            showStatusView(statusView)
        }
    }

    override fun observeViewModel() {
        // Each LiveData maps to one handler; the observers use this fragment as lifecycle owner,
        // so they are removed when it is destroyed.
        viewModel?.loadLiveData?.observe(this, Observer {
            handleListData(viewModel?.page == 1, it)
        })
        viewModel?.loadMoreEndLiveData?.observe(this, Observer {
            onLoadMoreEnd()
        })
        viewModel?.loadMoreFailLiveData?.observe(this, Observer {
            onLoadMoreFail()
        })
        viewModel?.emptyLiveData?.observe(this, Observer {
            onFinish()
        })
        viewModel?.errorLiveData?.observe(this, Observer {
            onError(it)
        })
    }
}
