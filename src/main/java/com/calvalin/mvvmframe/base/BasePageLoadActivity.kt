/*
 * Base activity for paged list screens that ties a RecyclerView, a SmartRefreshLayout and a
 * page-loading view model together. initView finds the views, wraps the refresh layout in a
 * LoadService and hooks refresh and load-more to refreshData and loadMore, which only ask the view
 * model for data. Results come back through the LiveData observed in observeData and are routed to
 * setPageData or the state handlers. Loading, empty and error states use the LoadService when one
 * exists and otherwise fall back to an empty view on the adapter. Until initView has set
 * loadService, recyclerView and adapter, the null-safe calls in initData, onLoading and
 * refreshData do nothing.
 */
package com.calvalin.mvvmframe.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.listener.StateListeners
import com.frame.common.util.NetworkStatus
import app.download.ImageLoader
import com.frame.common.view.CustomLoadMoreView
import com.frame.common.view.callback.LoadFailureCallback
import com.frame.common.view.callback.LoadingCallback
import com.frame.common.view.callback.NetErrorCallback
import com.frame.common.view.callback.NoDataCallback
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zhangkongapp.joke.mvvmframe.R

/**
 * description: 集合列表 base
 */

abstract class BasePageLoadActivity<T, Y : ViewDataBinding> : BaseActivity<Y>(), StateListeners.Listener {
    /**
     * recyclerView
     */
    private var recyclerView: RecyclerView? = null

    /**
     * refreshLayout
     */
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * adapter base
     */
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    /**
     * 页面状态
     */
    protected var loadService: LoadService<*>? = null

    /**
     * 分页数据
     */
    protected var pageNum: Int = 1

    /**
     * create recycler layout
     */
    private val recycleViewLayoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(this)

    /********************************* abstract ***********************************************************************/

    /**
     * vm
     */
    abstract val viewModel: BasePageLoadViewModel<T>?

    /**
     * adapter
     */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>?

    /**
     * 绑定idR refreshLayoutId
     */
    @get:IdRes
    protected abstract val refreshLayoutId: Int

    /**
     * 绑定idR
     */
    @get:IdRes
    protected abstract val recyclerViewId: Int

    /*********************************    init  ***********************************************************************/

    override fun initData() {
        // 加载状态布局替换
        onLoading()
        // 获取基本数据
        refreshData()
    }

    /**
     * view 初始化
     */
    override fun initView() {
        refreshLayout = findViewById(refreshLayoutId)
        // Created only when the refresh layout is found; when it is null, every state handler
        // falls back to inflating a view into the adapter.
        loadService = refreshLayout?.let { LoadService<Any>(it) }
        //获取容器列表对象
        recyclerView = findViewById(recyclerViewId)
        //设置布局管理
        recyclerView?.layoutManager = recycleViewLayoutManager
        //设置Adapter
        adapter = createAdapter()
        // The adapter's load-more module calls this when the list is scrolled to its end, which
        // starts the next page request.
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })

        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        recyclerView?.adapter = adapter
        //刷新
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                refreshData()
            }
        })
        // Turns off the refresh layout's own load-more, so paging runs only through the adapter's
        // load-more module.
        refreshLayout?.setEnableLoadMore(false)

    }

    override fun observeData() {
        // Whether this is a refresh is read from viewModel.page when the list arrives. For
        // example, page 1 replaces the list and page 3 appends to it.
        viewModel?.loadLiveData?.observe(this, Observer<List<T>> { list ->
            setPageData(isRefresh = (viewModel?.page == 1), list = list)
        })

        viewModel?.loadMoreEndLiveData?.observe(this, Observer<Unit> {
            onLoadMoreEnd()
        })

        viewModel?.loadMoreFailLiveData?.observe(this, Observer<Unit> {
            onLoadMoreFail()
        })

        viewModel?.emptyLiveData?.observe(this, Observer<Unit> {
            onEmpty()
        })

        viewModel?.errorLiveData?.observe(this, Observer<String> {
            onError(it)
        })


    }


    fun loadMore() {

        // Sets load-more on before asking the view model, undoing the flag that refreshData turns
        // off.
        adapter?.loadMoreModule?.isEnableLoadMore = true
        viewModel?.loadMore()
    }

    open fun setPageData(isRefresh: Boolean, list: List<T>?) {
        // The refresh spinner is finished before the adapter check, so it still stops when there
        // is no adapter.
        refreshLayout?.finishRefresh(true)
        if (adapter == null) return
        if (isRefresh) {
            loadService?.showSuccess()
            adapter?.setList(list)
        } else {

            // On append, a null or empty page adds nothing, but loadMoreComplete below still runs.
            list?.let {
                if (!it.isEmpty()) {
                    adapter?.addData(list)
                }
            }
        }

        val size: Int = list?.size ?: 0
        // Only a refresh can end paging here. For example, 7 items on page 1 is less than 10, so
        // loadMoreEnd runs; 10 items calls loadMoreComplete. For later pages the end comes only
        // from loadMoreEndLiveData.
        if (isRefresh && size < PAGE_SIZE) {
            // isRefresh is always true inside this branch.
            adapter?.loadMoreModule?.loadMoreEnd(isRefresh)
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }

    }

    open fun refreshData() {
        // Turns load-more off while a refresh runs, so a scroll to the end cannot start loadMore
        // at the same time.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        viewModel?.refresh()
    }

    fun setRefreshEnabled(isEnable: Boolean) {
        refreshLayout?.setEnableRefresh(isEnable)
    }


    /*********************************    state listean  ***********************************************************************/

    // Activity's protected onStart/onPause/onResume also implement the listener's public ones.
    public override fun onStart() = super.onStart()
    /**
     * These overrides make the Activity callbacks public so they also implement the listener
     * interface.
     */
    public override fun onPause() = super.onPause()
    public override fun onResume() = super.onResume()

    override fun onLoadMoreEnd() {
        adapter?.loadMoreModule?.loadMoreEnd()
    }

    override fun onEmpty() {
        refreshLayout?.finishRefresh(true)
        //先判断，再继续，封装判断
        if (ImageLoader.isContextDestroyed(this)) {
            return
        }
        if (loadService != null) {
            loadService?.showCallback(NoDataCallback::class.java)
        } else if (recyclerView != null) {
            // The empty layout is inflated against the RecyclerView's parent, which must be a
            // ViewGroup for this cast to succeed.
            setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_default_page_no_data, recyclerView?.parent as ViewGroup, false))
        }
    }

    override fun onLoadMoreFail() {
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun onError(msg: String?) {
        refreshLayout?.finishRefresh(false)
        //先判断，再继续，封装判断
        if (ImageLoader.isContextDestroyed(this)) {
            return
        }
       if (loadService != null) {
           // Chooses the state by connectivity: with no network the net-error page is shown,
           // otherwise the load-failure page.
           val callback = if (!NetworkStatus.isNetworkAvailable) {
               NetErrorCallback::class.java
           } else {
               LoadFailureCallback::class.java
           }
           loadService?.showCallback(callback)
       } else if (recyclerView != null) {
           // The fallback path makes the same network check but inflates layouts into the
           // adapter's empty view instead.
           val emptyErrorView = if (!NetworkStatus.isNetworkAvailable) {
               LayoutInflater.from(this).inflate(R.layout.view_default_page_net_work_error, recyclerView?.parent as ViewGroup, false)
           } else {
               LayoutInflater.from(this).inflate(R.layout.view_default_page_load_failure, recyclerView?.parent as ViewGroup, false)
           }
           setEmptyView(emptyErrorView)
       }
    }

    override fun onLoading() {
        if (loadService != null) {
            loadService?.showCallback(LoadingCallback::class.java)
        } else if (recyclerView != null) {
            // Unlike onEmpty and onError, this makes no destroyed-context check and does not
            // finish the refresh.
            setEmptyView(layoutInflater.inflate(R.layout.view_default_page_loading, recyclerView?.parent as ViewGroup, false))
        }
    }


    /*********************************    view  ***********************************************************************/

    private fun setEmptyView(view: View) {
        // Clearing the data and notifying first lets the adapter show the empty view, which it
        // displays only when it has no items.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(view)
        // Turns load-more back on after the list has been cleared for a state view.
        adapter?.loadMoreModule?.isEnableLoadMore = true
    }

    /**
     * PAGE_SIZE is the threshold setPageData uses to decide that a first page was the last one.
     */
    companion object PageLoadConfig {
        //每页10条数据
        const val PAGE_SIZE = 10
    }
}
