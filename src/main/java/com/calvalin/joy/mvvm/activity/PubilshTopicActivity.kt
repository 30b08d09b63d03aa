/*
 * Builds and sends a new forum post. PubilshTopicViewModel holds the draft (tag, location, images,
 * vote options) and is bound into the layout. This activity fills the tag and type tabs, opens the
 * image and location pickers through TopicListActivity, and feeds their results back into the view
 * model. Publishing first uploads any images in order, using an upload token from
 * ActivityListViewModel, then sends the post with the resulting URLs and closes with RESULT_OK
 * once the server returns a non-null result.
 */
package com.calvalin.joy.mvvm.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.forum.publish.item.PublishImageItem
import app.neighbourhood.CommonUtils
import app.neighbourhood.ImageUploader
import app.neighbourhood.NeighbourhoodManager
import app.neighbourhood.upload.ImageUploadCallback
import app.neighbourhood.upload.UploadImageItem
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel
import com.calvalin.mvvmframe.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityPubilshTopicBinding
import com.ypx.imagepicker.bean.ImageItem
import lib.core.frame.binding.DataBindingConfig

/**
 * 发布话题：标题、内容、图片（按顺序上传）、标签、位置，可发起投票
 */
class PubilshTopicActivity : BaseActivity<ActivityPubilshTopicBinding>() {
    private lateinit var viewModel: PubilshTopicViewModel
    /**
     * Read once when the activity is created; tab positions in tabCategory match indexes in this
     * list.
     */
    private val tags = ForumActivity.tagList.orEmpty()

    override fun getLayoutId(): Int = R.layout.activity_pubilsh_topic

    override fun initViewModel() {
        viewModel = createViewModel(PubilshTopicViewModel::class.java)
        // A tag stored by start() wins; otherwise the first available tag is used, or null when
        // there are none.
        viewModel.tag = NeighbourhoodManager.getInstanceLazy().publishTag ?: tags.firstOrNull()
        viewModel.from = NeighbourhoodManager.getInstanceLazy().getCurrentCellName()
        viewModel.categoryName.set(viewModel.from)
    }

    // 不设 adapter：图片和选项两个列表共用这一变量，为空时各自建一个适配器
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_pubilsh_topic, viewModel).addBindingParam(BR.viewModel, viewModel)

    override fun initView() {
        val b = binding!!
        // Tabs are added in list order, and the one whose tagid matches the preselected tag is
        // selected as it is added.
        tags.forEach { b.tabCategory.addTab(b.tabCategory.newTab().setText(it.name), it.tagid == viewModel.tag?.tagid) }
        // The listener is registered after the tabs exist, and tags[it] relies on tab position
        // equalling list index.
        b.tabCategory.onSelected { viewModel.tag = tags[it] }
        b.tabType.addTab(b.tabType.newTab().setText("话题"))
        b.tabType.addTab(b.tabType.newTab().setText(R.string.text_vote))
        // Position 0 is a plain topic and position 1 a vote, so only the vote tab makes the vote
        // section visible.
        b.tabType.onSelected { viewModel.visible.set(it == 1) }
    }

    override fun initData() {}

    override fun observeData() {
        // The picked image comes back through onActivityResult, where pickedPath accepts only the
        // PICK_IMAGE request.
        viewModel.uc.optionSelectEvent.observe(this) { TopicListActivity.pickImage(this) }
        // The viewer gets the paths of all draft images in list order; items with no path are left
        // out.
        viewModel.uc.previewImageEvent.observe(this) { CommonUtils.openImageViewer(it, ArrayList(images().mapNotNull { i -> i.path.get() })) }
    }

    override fun bindListeners() {
        val b = binding!!
        b.ivBack.setOnClickListener { finish() }
        b.llSecond.setOnClickListener { viewModel.addVoteOption() }
        // The location chooser answers with PICK_FROM, which onActivityResult handles.
        findViewById<View>(R.id.tvCategoryName)!!.setOnClickListener { TopicListActivity.startLocations(this, PICK_FROM) }
        b.tvTitle.setOnClickListener { publish() }
    }

    private fun images() = viewModel.replyList.filterIsInstance<PublishImageItem>()

    // 图片按顺序上传，全部成功后发布
    private fun publish() {
        // Each upload item carries its position in the draft: three images get indexes 0, 1 and 2.
        val items = images().mapIndexed { i, it -> UploadImageItem(it.entity.get(), i) }.toMutableList<UploadImageItem?>()
        // With no images, the post is sent at once with an empty URL list and no token request.
        if (items.isEmpty()) return send(emptyList())
        createViewModel(ActivityListViewModel::class.java).getQiNiuUpToken().observe(this) {
            ImageUploader.uploadImages(ImageUploader.TAG_UPDATA_TOPIC, items, object : ImageUploadCallback<MutableList<UploadImageItem?>?> {
                override fun onSuccess(result: MutableList<UploadImageItem?>?) {
                    // URLs are taken in the order of the returned list.
                    send(result!!.map { it!!.url })
                }

                override fun onError(code: Int, msg: String?, flag: String) {}
            })
        }
    }

    private fun send(imgUrls: List<String>) = viewModel.publish(imgUrls).observe(this) {
        // A null result leaves the screen open with the draft intact.
        if (it != null) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two results share this method. An image chosen in the gallery is added to the draft, and
        // a location chosen in TopicListActivity replaces both the stored location and the name
        // shown for it.
        TopicListActivity.pickedPath(this, requestCode, resultCode, data)?.let { viewModel.addImage(ImageItem.withPath(it)) }
        if (requestCode == PICK_FROM && resultCode == RESULT_OK) data?.getStringExtra("from")?.let {
            viewModel.from = it
            viewModel.categoryName.set(it)
        }
    }

    private fun TabLayout.onSelected(action: (Int) -> Unit) = addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = action(tab.position)

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })

    companion object {
        const val PICK_FROM = 10032

        /** 论坛页的发布：默认标签为当前页的标签，发布成功时结果为 RESULT_OK */
        fun start(activity: Activity, tag: TopicTagBean?) {
            NeighbourhoodManager.getInstanceLazy().publishTag = tag
            // The request code is PICK_FROM + 1, that is 10033, which differs from the 10031 and
            // 10032 used inside this screen. publishTag is read back in initViewModel.
            activity.startActivityForResult(Intent(activity, PubilshTopicActivity::class.java), PICK_FROM + 1)
        }
    }
}
