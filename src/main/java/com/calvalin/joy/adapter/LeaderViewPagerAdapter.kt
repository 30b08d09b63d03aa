/*
 * Shows a fixed list of ready-made views as ViewPager pages. Each page's key object is the view
 * itself: it is added to the container when instantiated and removed when destroyed, so the
 * identity check in isViewFromObject matches a page to its view.
 */
package com.calvalin.joy.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Pages the given views. */
class LeaderViewPagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any = views[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
