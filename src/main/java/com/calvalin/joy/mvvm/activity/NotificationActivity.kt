/*
 * Shows the current neighbourhood's notices as a two-line list, loaded one page at a time through
 * HomeVM.getNotes. Pull-to-refresh and the first load both call load(1), and the adapter's
 * load-more module asks for the page after the last one shown. The callback in load records which
 * page arrived, replaces or appends the rows, and tells the module whether more pages may follow.
 */
package com.calvalin.joy.mvvm.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.neighbourhood.CommonUtils
import com.calvalin.joy.bean.NotesBean
import com.calvalin.joy.mvvm.vm.HomeVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.calvalin.mvvmframe.base.BasePageLoadActivity.PageLoadConfig.PAGE_SIZE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityNotificationBinding

/**
 * 通知公告: the current neighbourhood's notices, paged.
 */
class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {
    private lateinit var homeVm: HomeVM
    private var page = 1
    /**
     * Each row uses the platform two-line item: the title on top, and below it the formatted
     * update time followed by the content.
     */
    private val adapter = object : BaseQuickAdapter<NotesBean, BaseViewHolder>(android.R.layout.simple_list_item_2), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: NotesBean) {
            holder.setText(android.R.id.text1, item.title)
            holder.setText(android.R.id.text2, "${CommonUtils.formatDateMonthDayTime(item.uptime)}  ${item.content}")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_notification

    override fun initViewModel() {
        homeVm = createViewModel(HomeVM::class.java)
    }

    override fun initView() {
        binding?.rvList?.layoutManager = LinearLayoutManager(this)
        binding?.rvList?.adapter = adapter
        // The refresh layout only handles pull-to-refresh; later pages come from the adapter's
        // load-more listener.
        binding?.refreshLayout?.setEnableLoadMore(false)
    }

    override fun bindListeners() {
        binding?.ivBack?.setOnClickListener { finish() }
        binding?.refreshLayout?.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() = load(page + 1)
        })
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        homeVm.getNotes(false, PAGE_SIZE, page).observe(this) { list ->
            binding?.refreshLayout?.finishRefresh()
            // The field changes only when a response arrives, so the next load-more asks for the
            // page after the last one shown.
            this.page = page
            // Page 1 replaces the whole list, so a refresh drops pages loaded earlier; later pages
            // are appended, and a null later page adds nothing.
            if (page == 1) adapter.setList(list) else list?.let { adapter.addData(it) }
            // A short page ends paging. With a PAGE_SIZE of 20, a page of 7 rows, or a null list
            // counted as 0, calls loadMoreEnd; a page of exactly 20 rows calls loadMoreComplete
            // and allows another request.
            if ((list?.size ?: 0) < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
