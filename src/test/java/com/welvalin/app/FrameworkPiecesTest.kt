/*
 * Robolectric tests of two mvvmframe pieces, using a minimal screen built on the paged-list base.
 * NoticeList supplies only what the base asks for. It gives a view model whose fetchPage emits a
 * fixed two-item page, the ids of the refresh layout and list inside the notification layout, and
 * an adapter that writes each string into a row's title. One test checks that the base loads that
 * page into the adapter. The other checks that the click guard lets one of two back-to-back clicks
 * through.
 */
package com.welvalin.app

import android.os.Looper
import android.view.View
import com.calvalin.mvvmframe.base.BasePageLoadActivity
import com.calvalin.mvvmframe.base.BasePageLoadViewModel
import com.calvalin.mvvmframe.utils.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.databinding.ActivityNotificationBinding
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paged-list screen base and the repeat-click guard of mvvmframe. */
@RunWith(RobolectricTestRunner::class)
class FrameworkPiecesTest {

    class NoticeList : BasePageLoadActivity<String, ActivityNotificationBinding>() {
        override val viewModel = object : BasePageLoadViewModel<String>() {
            // flowOf emits the list once and completes, so each call returns the same two strings.
            override suspend fun fetchPage() = flowOf<List<String>?>(listOf("停水通知", "电梯检修"))
        }
        override val refreshLayoutId = R.id.refresh_layout
        override val recyclerViewId = R.id.rv_list
        override fun getLayoutId() = R.layout.activity_notification
        override fun onFinish() {}
        override fun createAdapter(): BaseQuickAdapter<String, BaseViewHolder> =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.jm_list_layout_clarity_item), LoadMoreModule {
                override fun convert(holder: BaseViewHolder, item: String) { holder.setText(R.id.tvTitle, item) }
            }
    }

    @Test
    fun pagedListShowsTheFirstPage() {
        val activity = Robolectric.setupActivity(NoticeList::class.java)
        // setupActivity returns before posted work runs. Idling the main looper lets the first
        // fetch reach the adapter.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = activity.getBinding()!!.rvList.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("停水通知", "电梯检修"), adapter.data)
    }

    @Test
    fun clickNoRepeatDropsASecondClickWithinTheInterval() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.clickNoRepeat { clicks++ }
        view.performClick()
        // Both clicks happen with no clock time passing, so the second falls inside the guard's
        // interval.
        view.performClick()
        assertEquals(1, clicks)
    }
}
