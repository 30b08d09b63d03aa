/*
 * Robolectric tests of the forum: per-tag topic pages and their paging, the home page's forum tab
 * and its neighbourhood switching, search, favourites with video playback, voting and the
 * unread-reply badge. Each test first enters as a seeded user and creates what it needs through
 * the ForumBase helpers. It then drives the real screens and checks both what is shown and what
 * the backend reports. Failures are provoked by clearing HomeActivity's user bean, so the next
 * request goes out without a session. The bean is put back before the test goes on.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.download.SharedPrefsHelper;
import app.neighbourhood.NeighbourhoodManager;
import com.calvalin.joy.bean.LoginBean;
import com.calvalin.joy.mvvm.activity.ForumActivity;
import com.calvalin.joy.mvvm.activity.ForumSearchListActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment;
import com.calvalin.joy.mvvm.fragment.forum.ForumTabFragment;
import com.welvalin.app.databinding.ItemListForumTopicNoPicBinding;
import com.welvalin.app.databinding.ItemListForumTopicOnePicBinding;
import com.welvalin.app.databinding.ItemVoteInnerOptBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ForumTest extends ForumBase {

    @Test
    public void forumShowsEachTagsTopicsAndPagesByTheRules() throws Exception {
        // Neighbourhood "2" has two tags, shown as two tabs.
        enter("13800000002", "2");
        // Twelve topics on tag 4 give a full first page of 10 rows and a second page of 2, with
        // topic 12, the newest, on top.
        for (int i = 1; i <= 12; i++) createTopic(4, "闲聊第" + i + "帖", "");
        ForumActivity activity = openForum();
        assertEquals(Arrays.asList("闲聊", "二手"), shownTexts(activity.getBinding().magicIndicator));
        // Tab positions follow the tag order: position 0 holds tag 4 and position 1 holds tag 5.
        ForumListFragment chat = page(activity, 0), used = page(activity, 1);
        // The logged-in bean is kept here, so it can be restored after each forced failure.
        LoginBean me = HomeActivity.Companion.getUserBean();
        RecyclerView chats = chat.getBaseBinding().recyclerView;
        // first page; a tag without topics shows the empty page
        until(() -> rows(chats) == 10 && shownTexts(used.getView()).contains(activity.getString(R.string.text_no_data)));
        // Row 0 holds the last topic created, so the list is newest first.
        assertTrue(shownTexts(row(chats, 0)).contains("闲聊第12帖"));
        // The empty page hides the whole refresh layout. The failure page below does the same, and
        // later waits detect it that way.
        assertEquals(View.GONE, used.getBaseBinding().refreshLayout.getVisibility());
        // a failed next page (the stand-in refuses a request without a session) is fetched again by the next load-more
        HomeActivity.Companion.setUserBean(null);
        chat.loadMore();
        // Waiting on the fail LiveData, rather than on rows, makes sure the failed request has
        // finished before the session comes back.
        until(() -> chat.getViewModel().getLoadMoreFailLiveData().getValue() != null);
        HomeActivity.Companion.setUserBean(me);
        chat.loadMore();
        until(() -> rows(chats) == 12);
        // 12 rows and page 2 show that the failed attempt did not advance the page counter, so the
        // retry fetched page 2 and not page 3.
        assertEquals(2, chat.getViewModel().getPage());
        // This second page has only 2 rows, fewer than 10, yet the footer is not marked done. Only
        // the empty page that follows ends the list.
        assertFalse(noMoreData(chat.getBaseBinding().refreshLayout));
        // an empty next page ends the list
        chat.loadMore();
        until(() -> chat.getViewModel().getLoadMoreEndLiveData().getValue() != null);
        // The third request came back empty, and the 12 rows stay as they were.
        assertEquals(12, rows(chats));
        assertTrue(noMoreData(chat.getBaseBinding().refreshLayout));
        // a failed first page shows the failure page; refreshing again brings the list back
        HomeActivity.Companion.setUserBean(null);
        chat.refreshData();
        // A failed refresh shows the failure page, which the refresh layout going GONE reveals.
        until(() -> chat.getBaseBinding().refreshLayout.getVisibility() == View.GONE);
        assertFalse(shownTexts(chat.getView()).contains("闲聊第12帖"));
        HomeActivity.Companion.setUserBean(me);
        chat.refreshData();
        until(() -> shownTexts(chat.getView()).contains("闲聊第12帖"));
        // A refresh goes back to the first page: 10 rows, with the no-more-data flag set by the
        // empty page cleared again.
        assertEquals(10, rows(chats));
        assertFalse(noMoreData(chat.getBaseBinding().refreshLayout));
        // a first page shorter than a page is the last one
        createTopic(5, "出一辆自行车", "");
        used.refreshData();
        until(() -> shownTexts(used.getView()).contains("出一辆自行车"));
        assertEquals(1, rows(used.getBaseBinding().recyclerView));
        assertTrue(noMoreData(used.getBaseBinding().refreshLayout));
    }

    /** The forum tab as the home page adds it: by class name, loading its tags when first shown. */
    private static ForumTabFragment showTab() {
        ForumTabFragment tab = new ForumTabFragment();
        // A bare AppCompatActivity hosts the tab in its content view. commitNow attaches the tab
        // at once, so its view exists on return.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void homeTabHasAPagePerTagOfTheNeighbourhoodRestoresTheLastTappedOneAndOpensSearch() {
        enter("13800000001");
        ForumTabFragment tab = showTab();
        // The tags arrive after the tab is first shown, so this waits for the three labels.
        until(() -> shownTexts(tab.getBaseBinding().magicIndicator3).size() == 3);
        assertEquals(Arrays.asList("闲聊", "求助", "活动"), shownTexts(tab.getBaseBinding().magicIndicator3));
        assertEquals(3, tab.getBaseBinding().viewPager.getAdapter().getCount());
        // The third label selects pager position 2.
        shownWithText(tab.getBaseBinding().magicIndicator3, "活动").performClick();
        assertEquals(2, tab.getBaseBinding().viewPager.getCurrentItem());

        // A second, new instance starts on position 2, so the last tapped tab is kept somewhere
        // that outlives the first instance.
        ForumTabFragment again = showTab();
        until(() -> again.getBaseBinding().viewPager.getAdapter() != null);
        assertEquals(2, again.getBaseBinding().viewPager.getCurrentItem());
        again.getBaseBinding().llSearch.performClick();
        assertEquals(ForumSearchListActivity.class.getName(),
                shadowOf(again.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // another neighbourhood chosen: its tags and their pages replace the old ones
        NeighbourhoodManager cells = NeighbourhoodManager.Companion.getInstance();
        // postValue delivers the change through the main looper, which until runs while it polls.
        cells.getCurrentCellIndex().postValue(Arrays.asList(cells.getNeighbourhoodIds()).indexOf("2"));
        until(() -> shownTexts(again.getBaseBinding().magicIndicator3).equals(Arrays.asList("闲聊", "二手")));
        // Every child page must now carry one of neighbourhood 2's tags, ids 4 and up. A leftover
        // page from the old neighbourhood would fail here, and so would a child that is not a
        // ForumListFragment.
        for (Fragment page : again.getChildFragmentManager().getFragments()) {
            assertTrue(((ForumListFragment) page).getViewModel().getTagid() >= 4);
        }
    }

    @Test
    public void searchFindsATopicByAWordOfItsText() {
        enter("13800000001");
        // Only the first topic contains the search word, so exactly one row is expected.
        createTopic(1, "楼下的桂花开了，很香", "");
        createTopic(1, "谁家有多余的纸箱", "");
        ForumSearchListActivity activity = Robolectric.buildActivity(ForumSearchListActivity.class).setup().get();
        activity.getBinding().etSearch.setText("桂花");
        activity.getBinding().tvSubmit.performClick();
        RecyclerView list = activity.getBinding().recyclerView;
        until(() -> rows(list) == 1);
        assertTrue(shownTexts(row(list, 0)).contains("楼下的桂花开了，很香"));
    }

    @Test
    public void favouriteAndUnfavouriteChangeTheCountOnTheRowAndAtTheBackendAndAVideoPlays() {
        enter("13800000001");
        String video = "http://127.0.0.1:18080/files/garden.mp4";
        // This topic carries a video through pics, as JSON with a cover and a video URL. It is
        // created first, so under newest-first it lists as row 1.
        createTopic(2, "花园里的喷泉修好了", "", "{\"videoImg\":\"http://127.0.0.1:18080/files/cover.jpg\",\"videoUrl\":\"" + video + "\"}");
        // The plain topic, created last, is row 0, and its favourites are counted.
        int id = createTopic(2, "谁家有梯子借用一下", "");
        ForumActivity forum = openForum();
        // Page 1 is tag 2, where both topics sit.
        RecyclerView help = page(forum, 1).getBaseBinding().recyclerView;
        ((View) row(help, 0).findViewById(R.id.tvZan).getParent()).performClick();
        // The click goes to the count's parent view. The wait reads the count back from whichever
        // holder now shows row 0.
        until(() -> "1".equals(((TextView) row(help, 0).findViewById(R.id.tvZan)).getText().toString()));
        assertEquals(1, topic(id).getFavoritestotal());
        ((View) row(help, 0).findViewById(R.id.tvZan).getParent()).performClick();
        // A second click on the same row undoes the favourite, back to 0 on screen and at the
        // backend.
        until(() -> "0".equals(((TextView) row(help, 0).findViewById(R.id.tvZan)).getText().toString()));
        assertEquals(0, topic(id).getFavoritestotal());
        // a video row's picture hands the video to the system's player
        ((ItemListForumTopicOnePicBinding) DataBindingUtil.getBinding(row(help, 1))).ivPic.performClick();
        Intent play = shadowOf(forum).getNextStartedActivity();
        // The video leaves the app as an implicit ACTION_VIEW intent with a video MIME type and
        // the video URL as data.
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.parse(video), play.getData());
    }

    private static ItemListForumTopicNoPicBinding topicRow(RecyclerView list) {
        // Fetched again on each use rather than held, so every check reads the holder that
        // currently shows row 0.
        return DataBindingUtil.getBinding(row(list, 0));
    }

    @Test
    public void aVoteFromTheListCountsOnceAndASecondIsRefused() {
        enter("13800000001");
        // Two comma-separated options on tag 3, which is page 2.
        int id = createTopic(3, "周末活动去哪", "爬山,看电影");
        RecyclerView list = page(openForum(), 2).getBaseBinding().recyclerView;
        until(() -> rows(list) == 1);
        // The options are rows of picList, a list inside the topic row. The second option, at
        // index 1, is picked.
        ItemVoteInnerOptBinding option = DataBindingUtil.getBinding(row(topicRow(list).picList, 1));
        option.optionText.performClick();
        // Picking an option only selects it; the button submits the vote.
        topicRow(list).button.performClick();
        until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend has counted the vote, and total1 reads 1.
        assertEquals(1, topic(id).getTotal1());
        until(() -> "已投票".equals(topicRow(list).button.getText().toString()));

        topicRow(list).button.performClick();
        until(() -> "你已投过票".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second submit leaves the total vote count at 1.
        assertEquals(1, topic(id).getTotalvote());
    }

    @Test
    public void theBadgeShowsTheRepliesSinceTheLastLook() throws Exception {
        enter("13800000003");
        int id = createTopic(1, "小区门口在修路", "");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<ForumActivity> forum = Robolectric.buildActivity(ForumActivity.class, forumIntent()).setup();
        View badge = forum.get().getBinding().roundMessageView;
        // Opening the forum stores a last-look time in shared preferences. Replies are posted only
        // after it has been written.
        until(() -> !SharedPrefsHelper.getStringValue("topic_msg_look_time").isEmpty());
        // The 1.1 s pause puts the replies clearly after the stored look time, even if times are
        // compared in whole seconds.
        Thread.sleep(1100);
        enter("13800000001");
        // Another user posts two replies to user 3's topic.
        comment(id, "修到什么时候", 0);
        comment(id, "绕北门走吧", 0);

        enter("13800000003");
        // Pausing and resuming makes the screen look for new replies again, and two of them show
        // on the badge.
        forum.pause().resume();
        until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) badge.findViewById(R.id.msg)).getText().toString());
        Thread.sleep(1100);
        // Tapping the message icon records a new look after both replies, and once the screen is
        // resumed the badge hides.
        forum.get().getBinding().ivMsg.performClick();
        forum.pause().resume();
        until(() -> badge.getVisibility() == View.GONE);
    }
}
