/*
 * Shows one topic with its comments. The topic id arrives as the "topicId" extra. loadDetail
 * fetches the topic and, when it is found, clears the comment list and loads comment page 1;
 * load-more fetches the next page of 10. ActivityTopicDetailViewModel owns the bound list and
 * reports back through uiEvents, which this activity turns into refresh-layout state, row redraws,
 * media viewers, the comment dialog and the action popup. A successful comment or comment deletion
 * reloads the whole detail from page 1.
 */
package com.calvalin.joy.mvvm.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.adapter.ForumItemBindingAdapter
import com.calvalin.joy.bean.ZAChat
import com.calvalin.joy.dialog.InputCommentEditDialogFragment
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel
import com.calvalin.joy.widget.xpopup.JMBottomDeleteItemPopupView
import com.calvalin.mvvmframe.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityTopicDetailBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 话题详情：话题、评论（分页）、评论与回复、删除、收藏、投票、举报
 */
class TopicDetailActivity : BaseActivity<ActivityTopicDetailBinding>() {
    private lateinit var viewModel: ActivityTopicDetailViewModel
    private var page = 1
    /**
     * Read again on every use, so each request carries the neighbourhood that is current at that
     * moment.
     */
    private val nhid get() = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()

    override fun getLayoutId(): Int = R.layout.activity_topic_detail

    override fun initViewModel() {
        viewModel = createViewModel(ActivityTopicDetailViewModel::class.java)
        // A missing extra gives id 0.
        viewModel.scid = intent.getIntExtra("topicId", 0)
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_topic_detail, viewModel)
        .addBindingParam(BR.viewModel, viewModel).addBindingParam(BR.adapter, ForumItemBindingAdapter())

    override fun initData() = loadDetail()

    private fun loadDetail() {
        viewModel.requestNetTopicDetail(viewModel.scid, nhid).observe(this) {
            // A null topic shows the empty view. The result is still passed to bindTopicDetail,
            // but comments are neither cleared nor loaded.
            binding!!.llEmpty.visibility = if (it == null) View.VISIBLE else View.GONE
            viewModel.bindTopicDetail(it)
            if (it != null) {
                viewModel.clearItems()
                // Resetting the page here makes pull-to-refresh start the comments again from the
                // first page.
                page = 1
                loadChats()
            }
        }
    }

    private fun loadChats() =
        viewModel.requestNetTopicChats(page, nhid, 10).observe(this) { viewModel.onTopicChatsLoaded(page > 1, it) }

    override fun observeData() {
        val b = binding!!
        val events = viewModel.uiEvents
        events.finishRefreshing.observe(this) { b.refreshLayout.finishRefresh() }
        events.finishLoadmore.observe(this) { b.refreshLayout.finishLoadMore() }
        // setNoMoreData takes the opposite flag: when loading more is allowed, the footer is told
        // more data exists.
        events.isCanLoadmore.observe(this) { b.refreshLayout.setNoMoreData(!it) }
        // Negative positions are ignored, so only a real row index is redrawn.
        events.itemRefresh.observe(this) { if (it >= 0) b.rvList.adapter?.notifyItemChanged(it) }
        events.imageEvent.observe(this) { ForumListFragment.openImages(it) }
        events.videoEvent.observe(this) { ForumListFragment.playVideo(this, it) }
        // Tapping a comment opens the dialog as a reply to that comment.
        events.itemEvent.observe(this) { openCommentDialog(it.entity.get()) }
        events.backEvent.observe(this) { showActions(it) }
        events.chatEvent.observe(this) { TopicListActivity.startUserTopics(this, it) }
    }

    override fun bindListeners() {
        val b = binding!!
        b.ivBack.setOnClickListener { finish() }
        b.ivMore.setOnClickListener { showActions(null) }
        b.llBottom.setOnClickListener { openCommentDialog(null) }
        b.refreshLayout.setOnRefreshListener { loadDetail() }
        b.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so page 1 followed by one load-more asks
            // for page 2.
            page++
            loadChats()
        }
    }

    // 评论话题，或回复一条评论
    private fun openCommentDialog(replyTo: ZAChat?) {
        val params = InputCommentEditDialogFragment.Builder(this)
            .setHint(if (replyTo == null) getString(R.string.bd_hint_comment) else "回复 " + replyTo.nickname)
        InputCommentEditDialogFragment.showCommentDialog(supportFragmentManager, params,
            object : InputCommentEditDialogFragment.CommentEditListener {
                override fun onTextChanged(content: String) {}

                override fun onEditTextReady(editText: EditText) {}

                override fun onSubmit(content: String) {
                    // A reply id of 0 marks a comment on the topic itself. Any result other than
                    // "error" reloads the topic and its first page of comments.
                    viewModel.chat(content, nhid, replyTo?.id ?: 0).observe(this@TopicDetailActivity) {
                        if (it != "error") loadDetail()
                    }
                }

                override fun onDismiss() {}
            })
    }

    // 话题（chat 为空）或评论的操作：作者删除，其他人举报
    private fun showActions(chat: ZAChat?) {
        // The author compared with the logged-in user is the comment's author when a comment is
        // given, and the topic's author otherwise.
        val mine = (chat?.userid ?: viewModel.topicBean?.user?.userid) == HomeActivity.loginBean?.userid
        // The popup shows a single entry: delete for the author, report for anyone else. A delete
        // sends the comment's id with 1, or the topic id with 0. A report passes comment id 0 for
        // the topic itself.
        val popup = JMBottomDeleteItemPopupView(this).updateData(null, arrayOf(if (mine) "删除" else "举报"))
            .setTextColor(getColor(R.color.color_ff3b30))
            .setListener { _, _ ->
                if (!mine) TopicReportActivity.start(this, viewModel.scid, chat?.id ?: 0)
                else viewModel.requestNetDeleteComment(chat?.id ?: viewModel.scid, if (chat == null) 0 else 1).observe(this) {
                    // Deleting the topic closes the screen; deleting a comment reloads the topic.
                    if (it != "error") if (chat == null) finish() else loadDetail()
                }
            }
        XPopup.Builder(this).asCustom(popup).show()
    }

    companion object {
        fun start(context: Context, topicId: Int) =
            context.startActivity(Intent(context, TopicDetailActivity::class.java).putExtra("topicId", topicId))
    }
}
