/*
 * Tests the topic list screen as the forum opens it in three ways: from the viewer's own avatar,
 * from another author's topic, and from the messages icon listing replies. open clicks an entry
 * view on the forum, checks that the started intent targets TopicListActivity and builds the
 * activity from it. rows hands back the view model's item list once the size condition given to
 * waitFor holds, and msg reads a topic row's text. On the two author pages, row 0 is a header item
 * and topics follow it.
 */
package com.welvalin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import app.binding.viewmodel.BaseViewModelItem;
import app.forum.item.ForumTopicItemViewModel;
import app.forum.item.MineHeaderItem;
import app.forum.item.TopicItemModel;
import app.forum.item.TopicMessageItem;
import com.calvalin.joy.mvvm.activity.ForumActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.activity.TopicDetailActivity;
import com.calvalin.joy.mvvm.activity.TopicListActivity;
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;
import com.welvalin.app.databinding.ActivityForumListBinding;
import com.welvalin.app.databinding.ItemVoteMineTopicBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class TopicListTest extends ForumBase {

    private static TopicListActivity open(ForumActivity forum, View entry) {
        entry.performClick();
        Intent intent = shadowOf(forum).getNextStartedActivity();
        assertEquals(TopicListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
    }

    /**
     * The same list object is returned each time, so the first test keeps reading its earlier
     * reference after pullUp and sees the added row.
     */
    private static ObservableList<BaseViewModelItem<?>> rows(TopicListActivity page, int size) {
        ObservableList<BaseViewModelItem<?>> rows = page.getBinding().getViewModel().getObservableList();
        waitFor(() -> rows.size() == size);
        return rows;
    }

    private static String msg(BaseViewModelItem<?> row) {
        // Throws ClassCastException for a row that is not a TopicItemModel, such as the header.
        return ((TopicItemModel) row).getTopic().get().getMsg();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myPageListsMyTopicsNewestFirstByDayToTheEndAndTakesANewBackground() throws Exception {
        enter("13800000002");
        // Eleven topics are made. The first load shows ten of them after the header, newest first,
        // so topic 11 is row 1 and topic 2 is row 10.
        for (int i = 1; i <= 11; i++) createTopic(3, "话题" + i, "");
        ForumActivity forum = openForum();
        TopicListActivity page = open(forum, forum.getBinding().circleAvatar);
        ActivityForumListBinding binding = page.getBinding();
        ObservableList<BaseViewModelItem<?>> rows = rows(page, 11);
        MineHeaderItem header = (MineHeaderItem) rows.get(0);
        assertEquals("李业主", header.entity.get().getName());
        assertEquals("话题11", msg(rows.get(1)));
        assertEquals("话题2", msg(rows.get(10)));
        ItemVoteMineTopicBinding first = DataBindingUtil.getBinding(row(binding.recyclerView, 1));
        ItemVoteMineTopicBinding second = DataBindingUtil.getBinding(row(binding.recyclerView, 2));
        // The date label is shown on the first topic of a day. Both rows share one day, so the
        // second row's date holder is INVISIBLE rather than GONE.
        assertEquals(((TopicItemModel) rows.get(1)).getDateText().get(), first.contentView.getText().toString());
        assertEquals(View.VISIBLE, ((View) first.contentView.getParent()).getVisibility());
        assertEquals(View.INVISIBLE, ((View) second.contentView.getParent()).getVisibility());

        assertFalse(noMoreData(binding.refreshLayout));
        // The next page brings the last topic, topic 1, also without a date because it falls on
        // the same day, and the layout then reports no more data.
        pullUp(binding.refreshLayout);
        rows(page, 12);
        assertEquals("话题1", msg(rows.get(11)));
        assertFalse(((TopicItemModel) rows.get(11)).getShowDate().get());
        assertTrue(noMoreData(binding.refreshLayout));

        // Five bytes written to a temporary file become the picture that ProfileTest.Gallery
        // serves under the media authority. The same bytes are later compared with what the new
        // background address returns.
        File picture = File.createTempFile("background", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 4, 5, 6};
        Files.write(picture.toPath(), bytes);
        ProfileTest.Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(ProfileTest.Gallery.class, "media");
        // Tapping the header background starts a pick intent for a result. Answering RESULT_OK
        // with image 3 of the external media store hands that picture back to the page.
        header.getItemBgClick().execute();
        ShadowActivity shadow = shadowOf(page);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "3")));
        // Once the header image holds an address containing user_bg_, that address must return the
        // exact bytes. It must also appear both in the cached login data and in a fresh login for
        // the same number.
        waitFor(() -> header.entity.get().getImage().contains("user_bg_"));
        String url = header.entity.get().getImage();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals(url, HomeActivity.Companion.getLoginBean().getLlqbackground());
        assertEquals(url, login("13800000002").getLlqbackground());
    }

    @Test
    public void anAuthorsPageShowsTheirTopics() {
        enter("13800000003");
        createTopic(1, "王家的话题", "");
        enter("13800000001");
        createTopic(1, "张家的话题", "");
        ForumActivity forum = openForum();
        // The forum page at index 0 lists both topics. Row 1 is the earlier one, by the other
        // author, as the name check confirms.
        ForumListViewModel tag1 = page(forum, 0).getViewModel();
        waitFor(() -> tag1.getObservableList().size() == 2);
        ForumTopicItemViewModel wang = (ForumTopicItemViewModel) tag1.getObservableList().get(1);
        assertEquals("王家人", wang.topic.get().getUser().getName());
        // chatCommand on a list row opens that author's topic list, with a header naming them and
        // only their topic below it.
        wang.chatCommand.execute();
        Intent intent = shadowOf(forum).getNextStartedActivity();
        ObservableList<BaseViewModelItem<?>> rows = rows(Robolectric.buildActivity(TopicListActivity.class, intent).setup().get(), 2);
        assertEquals("王家人", ((MineHeaderItem) rows.get(0)).entity.get().getName());
        assertEquals("王家的话题", msg(rows.get(1)));
    }

    @Test
    public void aReplyToMyCommentShowsInTheRepliesAndOpensItsTopic() {
        enter("13800000001");
        int topic = createTopic(2, "电梯坏了", "");
        // The topic's author comments first. The second number then passes that comment's id as
        // the last argument, which makes its text a reply to it.
        int comment = Integer.parseInt(comment(topic, "什么时候修好？", 0));
        enter("13800000003");
        comment(topic, "明天上午", comment);

        enter("13800000001");
        ForumActivity forum = openForum();
        // The messages icon opens the replies to the viewer's comments. Its single row carries the
        // replier's name and, in getContent2, the reply text.
        TopicListActivity page = open(forum, forum.getBinding().ivMsg);
        TopicMessageItem reply = (TopicMessageItem) rows(page, 1).get(0);
        assertEquals("王家人", reply.entity.get().getName());
        assertEquals("明天上午", reply.entity.get().getContent2());
        // Clicking the reply opens the topic detail, with the topic's id under the topicId extra.
        reply.getItemClick().execute();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(topic, opened.getIntExtra("topicId", 0));
    }
}
