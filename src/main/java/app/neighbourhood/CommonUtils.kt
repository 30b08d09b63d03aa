/*
 * Gathers helpers for the neighbourhood forum screens: small preference and bitmap conversions,
 * date reformatting, tag lookups, a logout that restarts the app, and intents for the browser and
 * the full-screen image viewer. The tag lookups and toTopicBean all read the shared
 * ForumActivity.tagList, so their results depend on that list having been filled first.
 * toTopicBean turns a topic detail bean into the list-style TopicBean, building the author,
 * pictures and vote from its flat fields. logoutAndRestart shares the lastClickTime field to drop
 * repeated calls.
 */
package app.neighbourhood

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.download.SharedPrefsHelper
import app.download.ToastUtils
import com.google.gson.Gson
import com.calvalin.joy.MyApplication
import com.calvalin.joy.bean.Pics
import com.calvalin.joy.bean.TopicBean
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.bean.ZAForumUser
import com.calvalin.joy.bean.ZAForumVote
import com.calvalin.joy.bean.ZAForumVoteOption
import com.calvalin.joy.mvvm.activity.ForumActivity
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.joy.mvvm.activity.LaunchActivity
import com.calvalin.joy.mvvm.activity.ViewBigImageActivity
import com.calvalin.mvvmframe.base.BaseApplication
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * describe:  公共方法
 */
object CommonUtils {
    /**
     * Read and written only by logoutAndRestart. Because it starts at 0, the first call always
     * passes the one-second check.
     */
    private var lastClickTime = 0L

    /**
     * Reads the stored offset, treating a missing value as 0, and returns 112 plus it; a stored 3
     * gives 115.
     */
    @JvmStatic
    fun getCalibrationNum(): Int {
        val offset = SharedPrefsHelper.getIntValue("tag_calibration_num") ?: 0
        return 111 + 1 + offset
    }

    /*将Bitmap转为ByteArray*/
    fun bitmapToBytes(bm: Bitmap): ByteArray {
        // PNG is lossless, so the quality argument of 100 has no effect on the output bytes.
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * Runs at most once per second: calls that come less than 1000 ms after the last accepted one
     * do nothing.
     */
    fun logoutAndRestart() {
        if ((System.currentTimeMillis() - lastClickTime) > 1000L) {
            // Clearing the stored login and user JSON and resetting the two switches happens
            // before any activity is closed, so the restarted launch screen sees a logged-out
            // state.
            SharedPrefsHelper.putStringPref("LoginBean", "")
            SharedPrefsHelper.putStringPref("UserAllBean", "")
            SharedPrefsHelper.putBooleanPref("WOBBLE_SWITCH", true)
            SharedPrefsHelper.putBooleanPref("MAIN_SWITCH", false)
            // postValue is used so observers get the null user even when this is called off the
            // main thread; the static userBean is cleared directly.
            HomeActivity.userLiveData.postValue(null)
            HomeActivity.userBean = null
            // The timestamp is stamped before finishing activities, so a second tap during
            // teardown is already ignored.
            lastClickTime = System.currentTimeMillis()
            ActivityTracker.finishAll(BaseApplication.getApplication())
            // 重新启动到启动页
            val intent = Intent(MyApplication.context, LaunchActivity::class.java)
            // NEW_TASK is required because the start uses the application context rather than an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MyApplication.context.startActivity(intent)
        }
    }

    /**
     * Only input ending in ".0", as in "yyyy-MM-dd HH:mm:ss.0", is reformatted to month and day.
     * Null, empty or other strings are returned unchanged. An input with the suffix that does not
     * parse makes SimpleDateFormat throw.
     */
    fun formatDateMonthDay(old: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val displayFormat = SimpleDateFormat("MM月dd日")
        if (!old.isNullOrEmpty() && old.endsWith(".0")) {
            val formatDate = sdf.parse(old.replace(".0", ""))
            return displayFormat.format(formatDate)
        } else {
            return old
        }

    }

    /**
     * Same rule as formatDateMonthDay, but the output also keeps hour and minute.
     */
    fun formatDateMonthDayTime(old: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val displayFormat = SimpleDateFormat("MM月dd日 HH:mm")
        if (!old.isNullOrEmpty() && old.endsWith(".0")) {
            val formatDate = sdf.parse(old.replace(".0", ""))
            return displayFormat.format(formatDate)
        } else {
            return old
        }
    }


    /**
     * Scans ForumActivity.tagList linearly and returns the first tag whose tagid matches. It
     * returns null when the list is not loaded or nothing matches.
     */
    fun findTagById(id: Int): TopicTagBean? {
        val data = ForumActivity.tagList
        if (data != null) {
            for (bean in data) {
                if (bean.tagid == id) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Compares names with TextUtils.equals, so a null name matches only a tag whose name is also
     * null. It returns 0, not null, when the list is missing or no tag matches.
     */
    fun findTagIdByName(name: String?): Int? {
        val data = ForumActivity.tagList
        if (data != null) {
            for (bean in data) {
                if (TextUtils.equals(name, bean.name)) {
                    return bean.tagid
                }
            }
        }
        return 0
    }

    //用于判断当前是否处于debug模式，true处于debug模式，else处于release模式
    fun isDebuggable(): Boolean {
        // Any failure while reading the application info leaves this false, so the method then
        // reports release mode.
        var debuggable = false
        try {
            val appinfo = BaseApplication.getApplication().getApplicationInfo()
            debuggable = appinfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
        }
        return debuggable
    }

    fun containsNhidTag(nhid: String, permission: String): Boolean {
        // nhid is inserted into the regex unescaped, so any regex metacharacters in it change the
        // pattern. The match needs "<" followed by nhid, up to three letters or "_" and ">",
        // e.g. nhid "12" matches "<12ab>" but not "<123>".
        var pattern = Pattern.compile("<(" + nhid + "[A-Za-z_]{0,3})>")
        val matcher = pattern.matcher(permission)
        return matcher.find()
    }

    /**
     * 用浏览器打开网页
     */
    fun openBrowser(url: String?, activity: Activity) {
        // Runs in GlobalScope on the main dispatcher, so the intent is started after this method
        // returns and is not tied to the activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(url)
            // If no installed app can handle the view intent, a toast is shown instead of starting
            // the chooser.
            if (intent.resolveActivity(BaseApplication.getApplication().packageManager) != null) {
                //查看是否有能处理该意图的app
                intent.resolveActivity(BaseApplication.getApplication().packageManager)
                //弹出浏览器选择框
                activity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                ToastUtils.show("请下载浏览器")
            }
        }
    }


    /**
     * 查看点击的图片全屏
     *
     * @param position    图片的位置
     * @param list        图片路径集合
     */
    fun openImageViewer(position: Int, list: ArrayList<String>?) {
        // Uses the application context, which is why NEW_TASK is set below.
        val intent = Intent(BaseApplication.getApplication(), ViewBigImageActivity::class.java)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        // The viewer gets the start index under "code" and the path list under "imageuri"; a null
        // list is stored as null.
        bundle.putInt("code", position)
        bundle.putStringArrayList("imageuri", list)
        intent.putExtras(bundle)
        BaseApplication.getApplication().startActivity(intent)
    }

    /**
     * Returns null for a null input. Otherwise it copies the ids and text, resolves the tag name,
     * and builds pictures, author and an optional vote.
     */
    fun toTopicBean(topicDetailBean: TopicDetailBean?): TopicBean? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (topicDetailBean != null) {
            val topic = TopicBean()
            // If tagList is not loaded or holds no matching tag, forumTag stays null.
            val tag = findTagById(topicDetailBean.tagid)
            topic.forumTag = tag?.name
            topic.id = topicDetailBean.id
            topic.tagid = topicDetailBean.tagid
            topic.nhid = topicDetailBean.nhid
            topic.location = topicDetailBean.from
            topic.content = topicDetailBean.msg
            topic.alerdfav = topicDetailBean.alerdfav
            topic.alervote = topicDetailBean.alervote
            // The date is copied only when uptime ends with ".0"; in every other case topic.date
            // is left as it is.
            if (topicDetailBean.uptime.endsWith(".0")) {
                topic.date = topicDetailBean.uptime.replace(".0", "")
            }
            topic.careAmount = topicDetailBean.favoritestotal
            topic.commentAmount = topicDetailBean.commenttotal
            if (!TextUtils.isEmpty(topicDetailBean.pics)) {
                // The pics field is JSON. A non-empty imgUrls list takes precedence. Without it,
                // the video cover becomes a one-item image list and the video URL is copied.
                // imgSize is copied in every case.
                val picbean = Gson().fromJson(topicDetailBean.pics, Pics::class.java)
                if (picbean.imgUrls != null && picbean.imgUrls!!.size > 0) {
                    topic.imgUrls = picbean.imgUrls
                } else if (!TextUtils.isEmpty(picbean.videoImg)) {
                    val imgUrls = ArrayList<String>()
                    imgUrls.add(picbean.videoImg!!)
                    topic.imgUrls = imgUrls
                    topic.videoUrl = picbean.videoUrl
                }

                topic.imgSize = picbean.imgSize
                print("1111")
            }

            val user = ZAForumUser()
            user.tags = arrayListOf<String>().apply {
                // ulevel 1 and 2 each add one role tag and 3 adds both. Any other value leaves the
                // tag list empty.
                val ulevel = topicDetailBean.ulevel
                if (ulevel == 1) {
                    add("物业管理员")
                } else if (ulevel == 2) {
                    add("业主")
                } else if (ulevel == 3) {
                    add("物业管理员")
                    add("业主")
                }
            }
            // An empty nickname is shown as a placeholder name instead.
            if (topicDetailBean.nickname.isEmpty()) {
                user.name = "未设置用户昵称"
            } else {
                user.name = topicDetailBean.nickname
            }
            user.icon = topicDetailBean.profile
            user.userid = topicDetailBean.userid
            user.llqbackground = topicDetailBean.llqbackground
            user.signature = topicDetailBean.signature
            topic.user = user

            // A vote is built only when voteid is positive.
            if (topicDetailBean.voteid >0){
                val vote=ZAForumVote()
                vote.id=topicDetailBean.voteid
                vote.title=topicDetailBean.title
                vote.onlyOwner=topicDetailBean.iowner
                vote.voteAmount=topicDetailBean.totalvote
                vote.didVoteOptionId = topicDetailBean.oid

                // endDate is set only for an endtime ending in ".0". Otherwise the type checks
                // below are skipped and voteType keeps whatever ZAForumVote starts with.
                if (topicDetailBean.endtime.endsWith(".0")) {
                    vote.endDate = topicDetailBean.endtime.replace(".0", "")
                }
                if (!TextUtils.isEmpty(vote.endDate)) {
                    sdf.parse(vote.endDate)?.let {
                        vote.endDateLong = it.time

                        vote.voteType = 0
                        // Order matters: the end time first picks 0 (open) or 2 (expired), and an
                        // oid of 0 or more then overrides either with 1 (already voted). So a
                        // voted, expired poll reports 1.
                        if (it.time > System.currentTimeMillis()) {
                            //正常
                            vote.voteType = 0
                        } else {
                            //已过期
                            vote.voteType = 2
                        }
                        if (topicDetailBean.oid > -1) {
                            //已投票
                            vote.voteType = 1
                        }
                    }
                }
                // Copied even when no options follow, in which case topic.vote is never assigned.
                topic.voteType = vote.voteType

                if (!TextUtils.isEmpty(topicDetailBean.options)) {
                    // Options are comma-separated text, and each option's voteId is its index. For
                    // example, "A,B,C" yields three options with counts total0, total1 and total2.
                    val options=topicDetailBean.options.split(",")
                    vote.validOptionAmout=options.size
                    val votes= arrayListOf<ZAForumVoteOption>().apply {
                        options.forEachIndexed { index, text ->
                            val option= ZAForumVoteOption()
                            option.content=text
                            option.voteId=index
                            //各选项的票数
                            when(index){
                                0->{
                                    option.voteAmount=topicDetailBean.total0
                                }
                                1->{
                                    option.voteAmount=topicDetailBean.total1
                                }
                                2->{
                                    option.voteAmount=topicDetailBean.total2
                                }
                                3->{
                                    option.voteAmount=topicDetailBean.total3
                                }
                                4->{
                                    option.voteAmount=topicDetailBean.total4
                                }
                                5->{
                                    option.voteAmount=topicDetailBean.total5
                                }
                                6->{
                                    option.voteAmount=topicDetailBean.total6
                                }
                                7->{
                                    option.voteAmount=topicDetailBean.total7
                                }
                                8->{
                                    option.voteAmount=topicDetailBean.total8
                                }
                                9->{
                                    option.voteAmount=topicDetailBean.total9
                                }
                                10->{
                                    option.voteAmount=topicDetailBean.total10
                                }
                                11->{
                                    option.voteAmount=topicDetailBean.total11
                                }
                                12->{
                                    option.voteAmount=topicDetailBean.total12
                                }
                                13->{
                                    option.voteAmount=topicDetailBean.total13
                                }
                                14->{
                                    option.voteAmount=topicDetailBean.total14
                                }
                                15->{
                                    option.voteAmount=topicDetailBean.total15
                                }
                                16->{
                                    option.voteAmount=topicDetailBean.total16
                                }
                                17->{
                                    option.voteAmount=topicDetailBean.total17
                                }
                                18->{
                                    option.voteAmount=topicDetailBean.total18
                                }
                                19->{
                                    option.voteAmount=topicDetailBean.total19
                                }

                            }
                            add(option)
                        }
                    }
                    vote.voteOptions=votes
                    topic.vote=vote
                }
            }
            return topic
        } else {
            return null
        }
    }
}
