/*
 * Shows full-screen images from a list of URLs in a ViewPager. The pager adapter builds one
 * ImageView per page and loads its URL, a page listener keeps the position label in step, and the
 * starting page comes from an extra.
 */
package com.calvalin.joy.mvvm.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.download.ImageLoader
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityViewBigImageBinding

/**
 * 查看大图: the images of "imageuri", paged, starting at "code".
 */
class ViewBigImageActivity : BaseActivity<ActivityViewBigImageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_view_big_image

    override fun initData() {
        // A missing list is treated as empty, which gives a pager with no pages.
        val urls = intent.getStringArrayListExtra("imageuri") ?: arrayListOf()
        val pager = getBinding()?.viewPager ?: return
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).also {
                    // Tapping any image closes the viewer.
                    it.setOnClickListener { finish() }
                    ImageLoader.loadUrl(this@ViewBigImageActivity, urls[position], it)
                    container.addView(it)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndex(position, urls.size)
        })
        // Defaults to the first image.
        val start = intent.getIntExtra("code", 0)
        pager.currentItem = start
        // The label is written directly, because moving to page 0, which is already current,
        // reports no page selection.
        showIndex(start, urls.size)
    }

    private fun showIndex(position: Int, count: Int) {
        // The display is one-based: position 2 of 5 images shows "3/5".
        getBinding()?.tvIndex?.text = "${position + 1}/$count"
    }
}
