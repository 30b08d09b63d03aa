/*
 * Shows a four-page usage guide in a ViewPager, each page inflated from the same layout with its
 * own image. The guide's button is shown only on the last page. Both that button and the back
 * arrow simply close the activity.
 */
package com.calvalin.joy.mvvm.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityUseLeaderBinding
import com.calvalin.joy.adapter.LeaderViewPagerAdapter
import com.calvalin.mvvmframe.base.BaseActivity

/**
 * 使用指南-引导界面
 */
class UseLeaderActivity : BaseActivity<ActivityUseLeaderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_use_leader
    }

    override fun initData() {
        initViewPager()
    }

    override fun initViewModel() {
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener {
            finish()
        }
        // The finish button ends the guide just as the back arrow does.
        getBinding()?.btnGoNext?.setOnClickListener {
            finish()
        }
    }

    override fun getPageTitle(): String {
        return "使用指南"
    }

    private fun initViewPager() {
        val views = ArrayList<View>()
        val inflater = LayoutInflater.from(this)
        // Each page is inflated without a parent, and the ViewPager's adapter takes ownership of
        // it; the order of views.add below fixes the page order.
        val item_img_01 = inflater.inflate(R.layout.view_leader, null)
        item_img_01.findViewById<ImageView>(R.id.iv_leader).setBackgroundResource(R.mipmap.lead_01)
        val item_img_02 = inflater.inflate(R.layout.view_leader, null)
        item_img_02.findViewById<ImageView>(R.id.iv_leader).setBackgroundResource(R.mipmap.lead_02)

        val item_img_03 = inflater.inflate(R.layout.view_leader, null)
        item_img_03.findViewById<ImageView>(R.id.iv_leader).setBackgroundResource(R.mipmap.lead_03)

        val item_img_04 = inflater.inflate(R.layout.view_leader, null)
        item_img_04.findViewById<ImageView>(R.id.iv_leader).setBackgroundResource(R.mipmap.lead_04)
        views.add(item_img_01)
        views.add(item_img_02)
        views.add(item_img_03)
        views.add(item_img_04)
        val vpAdapter = LeaderViewPagerAdapter(views)
        getBinding()?.vpLeader?.adapter = vpAdapter
        getBinding()?.vpLeader?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With four pages, views.size - 1 is 3, so the button shows only at index 3 and is
                // hidden again when the user swipes back. Before any page change, its visibility
                // comes from the layout.
                if (position == views.size - 1) {
                    getBinding()?.btnGoNext?.visibility = View.VISIBLE
                } else {
                    getBinding()?.btnGoNext?.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
