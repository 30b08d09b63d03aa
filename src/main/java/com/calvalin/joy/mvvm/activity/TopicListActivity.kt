/*
 * One screen with three modes, chosen by the "type" extra: 0 lists a user's topics, 1 lists
 * comments replying to the user, and 2 lists locations to pick from for a new post. initViewModel
 * reads the mode and an optional author passed as JSON. load requests the data for the current
 * page, and ActivityListViewModel builds the bound list and signals back through its events. On
 * the user's own list the header can pick a new background or avatar, which is uploaded, saved on
 * the server and written into the cached login bean. The companion holds the entry points and the
 * gallery helpers that PubilshTopicActivity also uses.
 */
package com.calvalin.joy.mvvm.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.config.AppSettings
import app.download.ToastUtils
import app.neighbourhood.ImageUploader
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.adapter.ForumItemBindingAdapter
import com.calvalin.joy.bean.ZAChat
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.google.gson.Gson
import com.qiniu.android.storage.UpCompletionHandler
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityForumListBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 话题列表：我的（或某位作者的）话题按日期分页（type 0）、回复我的评论（type 1）、选择发布位置（type 2）
 */
class TopicListActivity : BaseActivity<ActivityForumListBinding>() {
    private lateinit var viewModel: ActivityListViewModel
    private var page = 1
    private val nhid get() = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()

    override fun getLayoutId(): Int = R.layout.activity_forum_list

    override fun initViewModel() {
        viewModel = createViewModel(ActivityListViewModel::class.java)
        viewModel.type = intent.getIntExtra("type", 0)
        // With no "chat" extra, Gson's fromJson gets null and returns null, so the screen falls
        // back to the logged-in user.
        viewModel.chat = Gson().fromJson(intent.getStringExtra("chat"), ZAChat::class.java)
        // The author's userid is used, else the logged-in user's, else 0.
        viewModel.scid = viewModel.chat?.userid ?: HomeActivity.loginBean?.userid ?: 0
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_forum_list, viewModel)
        .addBindingParam(BR.viewModel, viewModel).addBindingParam(BR.adapter, ForumItemBindingAdapter())

    override fun initView() {
        binding!!.tvTitle.text = when (viewModel.type) {
            // Mode 0 shows the author's nickname, or "我的话题" when listing one's own topics.
            0 -> viewModel.chat?.nickname ?: "我的话题"
            1 -> "回复我的"
            else -> "选择位置"
        }
        // Only the location mode has a confirm button.
        binding!!.tvSubmit.visibility = if (viewModel.type == 2) View.VISIBLE else View.GONE
    }

    override fun initData() = load()

    private fun load() {
        when (viewModel.type) {
            // A null list is passed on as an empty one, and page > 1 means append.
            0 -> viewModel.getMytopics(nhid, page).observe(this) { viewModel.onMyTopicsLoaded(page > 1, it ?: mutableListOf()) }
            1 -> viewModel.getCommentMessage(nhid, page).observe(this) { viewModel.onCommentsLoaded(page > 1, it ?: mutableListOf()) }
            else -> viewModel.loadLocations()
        }
    }

    override fun observeData() {
        val b = binding!!
        val uc = viewModel.uc
        uc.finishRefreshing.observe(this) { b.refreshLayout.finishRefresh() }
        uc.finishLoadmore.observe(this) { b.refreshLayout.finishLoadMore() }
        // The flag is inverted for setNoMoreData.
        uc.isCanLoadmore.observe(this) { b.refreshLayout.setNoMoreData(!it) }
        // Negative positions are ignored.
        uc.itemRefresh.observe(this) { if (it >= 0) b.recyclerView.adapter?.notifyItemChanged(it) }
        uc.openDetailEvent.observe(this) { TopicDetailActivity.start(this, it) }
        // 只有自己的主页可以换背景（type 0）或头像（type 1）
        uc.openChangePic.observe(this) { if (it == viewModel.headerInnerItemViewModel) pickImage(this) }
    }

    override fun bindListeners() {
        val b = binding!!
        b.ivBack.setOnClickListener { finish() }
        b.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1, and load-more advances the page before requesting it. In
            // location mode neither changes what loadLocations loads.
            page = 1
            load()
        }
        b.refreshLayout.setOnLoadMoreListener {
            page++
            load()
        }
        b.tvSubmit.setOnClickListener {
            // The chosen location's text goes back under "from", which PubilshTopicActivity reads;
            // with nothing selected the extra is null.
            setResult(RESULT_OK, Intent().putExtra("from", viewModel.selectItem?.content?.get()))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a screen that has a header item reacts, and only to a gallery pick that pickedPath
        // accepts.
        val header = viewModel.headerInnerItemViewModel ?: return
        val path = pickedPath(this, requestCode, resultCode, data) ?: return
        // Header type 0 means the background; any other type means the avatar.
        val background = header.type == 0
        viewModel.getQiNiuUpToken().observe(this) {
            ImageUploader.uploadImage(path, if (background) ImageUploader.TAG_UPDATA_BACKGROUND else ImageUploader.TAG_UPDATA_HEAD,
                UpCompletionHandler { key, info, _ ->
                    val url = AppSettings.getFileUrlPrefix() + key
                    // The stored URL is the file prefix plus the key returned by the upload. On
                    // success only one field is sent: takeIf keeps the URL for a background and
                    // takeUnless keeps it for an avatar, leaving the other null. The header
                    // changes only after the server returns a non-null result.
                    if (info?.isOK != true) ToastUtils.show("上传失败")
                    else viewModel.updataUserData(llqbackground = url.takeIf { background }, profile = url.takeUnless { background })
                        .observe(this) { saved -> if (saved != null) showNewPicture(background, url) }
                })
        }
    }

    private fun showNewPicture(background: Boolean, url: String) {
        // Called only after a saved upload, and it dereferences both the header and the login bean
        // without a null check.
        val header = viewModel.headerInnerItemViewModel!!
        val me = HomeActivity.loginBean!!
        if (background) {
            header.entity.get()?.image = url
            me.llqbackground = url
        } else {
            header.entity.get()?.icon = url
            me.profile = url
        }
        // The entity's fields are changed in place, so the observable is notified by hand to
        // redraw the header.
        header.entity.notifyChange()
        // Saving the bean stores the new picture where other screens read the login data.
        HomeActivity.saveLoginBean(me)
    }

    companion object {
        const val PICK_IMAGE = 10031

        /**
         * Passing null opens the logged-in user's own topics.
         */
        fun startUserTopics(context: Context, chat: ZAChat?) = context.startActivity(
            Intent(context, TopicListActivity::class.java).putExtra("chat", chat?.let { Gson().toJson(it) }))

        fun startMessages(context: Context) =
            context.startActivity(Intent(context, TopicListActivity::class.java).putExtra("type", 1))

        /** 选择发布位置，结果中 "from" 为所选位置 */
        fun startLocations(activity: Activity, requestCode: Int) =
            activity.startActivityForResult(Intent(activity, TopicListActivity::class.java).putExtra("type", 2), requestCode)

        /** 从设备相册选一张图片，路径由 pickedPath 取得 */
        fun pickImage(activity: Activity) =
            activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)

        /**
         * Returns null unless this is the PICK_IMAGE request, it succeeded and it carries a URI.
         * Otherwise it reads the DATA column of the first row and returns null when the query
         * finds no row or gives no cursor; use closes the cursor.
         */
        fun pickedPath(context: Context, requestCode: Int, resultCode: Int, data: Intent?): String? =
            data?.data?.takeIf { requestCode == PICK_IMAGE && resultCode == RESULT_OK }?.let { uri ->
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null }
            }
    }
}
