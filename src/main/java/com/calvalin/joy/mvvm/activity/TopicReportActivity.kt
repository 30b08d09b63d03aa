/*
 * Sends a report for a topic or one of its comments. The ids come in as the "scid" and "chatid"
 * extras, the bound view model holds the rest of the report, and the submit button sends it. Any
 * result other than "error" shows a success toast and closes the screen, while "error" keeps it
 * open.
 */
package com.calvalin.joy.mvvm.activity

import android.content.Context
import android.content.Intent
import app.download.ToastUtils
import com.calvalin.joy.mvvm.vm.forum.TopicReportViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityTopicReportBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 举报话题或评论（chatid > 0）
 */
class TopicReportActivity : BaseActivity<ActivityTopicReportBinding>() {
    private lateinit var viewModel: TopicReportViewModel

    override fun getLayoutId(): Int = R.layout.activity_topic_report

    override fun initViewModel() {
        viewModel = createViewModel(TopicReportViewModel::class.java)
        viewModel.scid = intent.getIntExtra("scid", 0)
        // Missing extras default to 0, and callers pass chatid 0 to report the topic itself.
        viewModel.chatid = intent.getIntExtra("chatid", 0)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_topic_report, viewModel).addBindingParam(BR.viewModel, viewModel)

    override fun initData() {}

    override fun bindListeners() {
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.tvSubmit.setOnClickListener {
            // Each tap starts a new request and adds an observer for it.
            viewModel.reportTopicOrComment().observe(this) {
                if (it != "error") {
                    ToastUtils.show("举报成功")
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(context: Context, scid: Int, chatid: Int) = context.startActivity(
            Intent(context, TopicReportActivity::class.java).putExtra("scid", scid).putExtra("chatid", chatid))
    }
}
