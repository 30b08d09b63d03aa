/*
 * Shows forum topic tags as a tab strip above a ViewPager with one ForumListFragment page per tag.
 * On first lazy display, and again whenever the neighbourhood cell index changes, loadTags fetches
 * the tags through ForumViewModel and removes the old pages. It then stores the tags with
 * setTopicTags and rebuilds the pager with setupViewPager. setupViewPager reopens the tag last
 * picked for the current topType from shared preferences, and initIndicator ties the clickable
 * titles to the pager. Clicking a title saves that tag for the next rebuild.
 */
package com.calvalin.joy.mvvm.fragment.forum

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentForumTabBinding
import com.calvalin.joy.adapter.BaseFragmentPagerAdapter
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.activity.ForumActivity
import com.calvalin.joy.mvvm.activity.ForumSearchListActivity
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel
import com.calvalin.joy.mvvm.vm.forum.ForumViewModel
import com.calvalin.mvvmframe.base.LazyVmFragment
import lib.core.app.widget.RoundRectIndicator
import lib.core.frame.binding.DataBindingConfig
import app.download.SharedPrefsHelper
import app.neighbourhood.NeighbourhoodManager
import lib.core.base.kit.helper.utils.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.util.ArrayList

class ForumTabFragment : LazyVmFragment<FragmentForumTabBinding>() {

    private var mTag: String? = null
    /**
     * Handed to every page and appended to the preference key, so each topType remembers its own
     * last tag.
     */
    var topType = 0
    /**
     * Index of the page to open; it is replaced by the saved tag's position when that tag is still
     * in the list.
     */
    var innerType = 0 // 默认第一个tab
    var viewModel: ForumListViewModel? = null

    /**
     * Only stores the value; pages and the preference key pick it up on the next setupViewPager.
     */
    fun updateTopType(topType: Int) {
        this.topType = topType
    }

    fun updateInnerType(innerType: Int) {
        this.innerType = innerType
    }

    /**
     * viewModel is null until initViewModel assigns it, so the binding gets whatever value it
     * holds when this is called.
     */
    override fun createBindingConfig() = DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.viewModel, viewModel)

    override fun getLayoutId(): Int = R.layout.fragment_forum_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    override fun initLazyData() {
        // 标签在首次显示时加载，换小区后重新加载
        val cellIndex = NeighbourhoodManager.getInstanceLazy().currentCellIndex
        // LiveData does not call a new observer before it has a value, so with no cell yet the
        // tags are loaded directly. When a value exists, the observer below fires once right away,
        // so this guard stops a second load.
        if (cellIndex.value == null) loadTags()
        cellIndex.observe(viewLifecycleOwner) { loadTags() }
    }

    private fun loadTags() = createViewModel(ForumViewModel::class.java).getTopicTag().observe(viewLifecycleOwner) {
        // Stored for ForumActivity even when the result is null; the pager is rebuilt only for a
        // non-null list.
        ForumActivity.tagList = it
        if (it != null) {
            // 旧小区的标签页不再复用
            baseBinding!!.viewPager.adapter = null
            childFragmentManager.beginTransaction().apply { mFragments.forEach { remove(it) } }.commitNow()
            setTopicTags(it)
            setupViewPager()
        }
    }

    private val forumTitles = arrayOf("我的关注", "邻里交流", "公区保修", "小区投票", "相约运动", "二手交易")
    private val titlePager = ArrayList<String>()

    private val mFragments = ArrayList<Fragment>()
    private var forumTitlesList: List<TopicTagBean>? = null


    /**
     * With no tags yet, only the two click listeners are set; onViewCreated calls this before any
     * tags arrive.
     */
    fun setupViewPager() {
        if(forumTitlesList!=null){
            mFragments.clear()
            titlePager.clear()
            val tags = forumTitlesList!!
            for (i in tags.indices) {
                val fragment = ForumListFragment()
                fragment.setTopicTag(tags[i])
                fragment.setTopType(topType)
                mFragments.add(fragment)
                titlePager.add(tags[i].name)
            }
            // 恢复上次点选的标签
            titlePager.indexOf(SharedPrefsHelper.getStringValue("yhtagname" + topType)).let { if (it >= 0) innerType = it }
            val adapter = BaseFragmentPagerAdapter(childFragmentManager, mFragments, titlePager)
            // A limit equal to the page count keeps every tag page alive instead of recreating it
            // on swipe.
            baseBinding!!.viewPager.offscreenPageLimit = mFragments.size
            baseBinding!!.viewPager.adapter = adapter
            initIndicator()

            // An index beyond the pages is ignored. Example: innerType 5 with 3 tags leaves the
            // pager on page 0.
            if (baseBinding?.viewPager?.adapter?.getCount()!!  > innerType) {
                baseBinding?.viewPager?.setCurrentItem(innerType, false)
            }
        }

        // 添加搜索按钮的点击事件
        baseBinding?.llSearch?.setOnClickListener {
            val intent = Intent(activity, ForumSearchListActivity::class.java)
            startActivity(intent)
        }
        // 发帖、我的话题和回复在邻里圈页
        baseBinding?.root?.findViewById<View>(R.id.tv_open_forum)?.setOnClickListener {
            startActivity(Intent(activity, ForumActivity::class.java))
        }
    }

    private fun initIndicator() {
        val messageIndicator = baseBinding?.magicIndicator3
        messageIndicator?.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(activity)

        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titlePager.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = titlePager[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#000000")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                // Writes the keys read at the saved-tag lookup above, so the choice survives a tag
                // reload or a new fragment.
                colorTransitionPagerTitleView.setOnClickListener {
                    baseBinding!!.viewPager.currentItem = index
                    SharedPrefsHelper.putStringPref("yhtagname" + topType, titlePager[index])
                    SharedPrefsHelper.putIntPref("yhicity", topType)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = RoundRectIndicator(context)
                indicator.setRoundRadius(DensityUtils.dp2px(context, 5.0))
                indicator.setFillColor(resources.getColor(R.color.color_167cfe))
                return indicator
            }
        }
        messageIndicator?.setNavigator(commonNavigator)
        // Binds the navigator to the pager so swipes move the indicator and update the title
        // colours.
        ViewPagerHelper.bind(messageIndicator, baseBinding?.viewPager)
    }

    override fun initViewModel() {
        viewModel = createViewModel(ForumListViewModel::class.java)
    }

    fun setCurrentTag(tag: String) {
        this.mTag = tag
    }

    /**
     * Only stores the list; no pages change until setupViewPager runs.
     */
    fun setTopicTags(tags: List<TopicTagBean>) {
        forumTitlesList = tags
    }

}
