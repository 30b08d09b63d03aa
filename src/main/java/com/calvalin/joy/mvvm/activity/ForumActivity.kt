package com.calvalin.joy.mvvm.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.calvalin.joy.adapter.BaseFragmentPagerAdapter
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment
import com.calvalin.joy.mvvm.vm.forum.ForumViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityForumBinding
import lib.core.app.widget.RoundRectIndicator
import lib.core.base.kit.helper.utils.DensityUtils
import lib.core.frame.binding.DataBindingConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 邻里圈
 */
class ForumActivity : BaseActivity<ActivityForumBinding>() {
    private lateinit var viewModel: ForumViewModel

    override fun getLayoutId(): Int = R.layout.activity_forum

    override fun initViewModel() {
        viewModel = createViewModel(ForumViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_forum, viewModel).addBindingParam(BR.viewModel, viewModel)

    override fun initData() {
        // Empty string when no one is logged in or the profile is null.
        viewModel.headIcon.set(HomeActivity.loginBean?.profile ?: "")
        viewModel.getTopicTag().observe(this) {
            // Stored even when null, so the publish button always sees the latest tags.
            tagList = it
            if (it != null) showTags(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, not just once, so the count updates when this screen comes
        // back.
        viewModel.getTopicMessageCount().observe(this) {
            // A null count is treated as zero, which clears the new-message flag.
            viewModel.hasNewMessage.set((it ?: 0) > 0)
            binding?.roundMessageView?.setMessageNumber(it ?: 0)
        }
    }

    override fun bindListeners() {
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.ivMsg.setOnClickListener { viewModel.lookedAtMessages(); TopicListActivity.startMessages(this) }
        binding!!.circleAvatar.setOnClickListener { TopicListActivity.startUserTopics(this, null) }
        // Passes the current page's tag, or null when tags are not loaded or the index is out of
        // range.
        binding!!.cardPublish.setOnClickListener { PubilshTopicActivity.start(this, tagList?.getOrNull(binding!!.viewPager.currentItem)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child screen that returns RESULT_OK refreshes every forum list page.
        if (resultCode == RESULT_OK) supportFragmentManager.fragments.forEach { (it as? ForumListFragment)?.refreshData() }
    }

    // 每个标签一页话题列表
    private fun showTags(tags: List<TopicTagBean>) {
        val b = binding!!
        // Keeps every tag page alive, so switching tabs never rebuilds a list.
        b.viewPager.offscreenPageLimit = tags.size
        b.viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager,
            tags.map { ForumListFragment().apply { setTopicTag(it) } }, tags.map { it.name })
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tags.size

            override fun getTitleView(context: Context?, index: Int) = ColorTransitionPagerTitleView(context).apply {
                text = tags[index].name
                normalColor = Color.BLACK
                selectedColor = Color.WHITE
                // Tapping a title switches the pager; ViewPagerHelper below keeps the indicator in
                // step.
                setOnClickListener { b.viewPager.currentItem = index }
            }

            override fun getIndicator(context: Context?) = RoundRectIndicator(context).apply {
                setRoundRadius(DensityUtils.dp2px(context, 5.0))
                setFillColor(getColor(R.color.color_167cfe))
            }
        }
        b.magicIndicator.setNavigator(navigator)
        ViewPagerHelper.bind(b.magicIndicator, b.viewPager)
    }

    companion object {
        /** The current neighbourhood's forum tags, as last loaded. */
        var tagList: List<TopicTagBean>? = null
    }
}
