package com.calvalin.joy.mvvm.activity

import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.vm.forum.ForumViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityForumBinding
import lib.core.frame.binding.DataBindingConfig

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
        viewModel.getTopicTag().observe(this) { tagList = it }
    }

    companion object {
        /** The current neighbourhood's forum tags, as last loaded. */
        var tagList: List<TopicTagBean>? = null
    }
}
