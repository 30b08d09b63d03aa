package com.welvalin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import app.binding.viewmodel.BaseViewModelItem;
import app.forum.item.ForumTopicItemViewModel;
import app.forum.item.MineHeaderItem;
import app.forum.item.TopicItemModel;
import app.forum.item.TopicMessageItem;
import app.neighbourhood.NeighbourhoodManager;
import com.calvalin.joy.bean.TopicTagBean;
import com.calvalin.joy.mvvm.activity.ForumActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.activity.TopicDetailActivity;
import com.calvalin.joy.mvvm.activity.TopicListActivity;
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment;
import com.calvalin.joy.mvvm.vm.HomeVM;
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel;
import com.welvalin.app.databinding.ActivityForumBinding;
import com.welvalin.app.databinding.ItemVoteMineTopicBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;

public class TopicListTest extends BackendTest {

    /** Logs in and keeps the user's neighbourhoods, as the home page does. */
    static void enter(String phone) {
        login(phone);
        NeighbourhoodManager.Companion.getInstance().loadUserData(await(new HomeVM().getUserData()));
    }

    private static void publish(int tagid, String msg) {
        PubilshTopicViewModel vm = new PubilshTopicViewModel();
        TopicTagBean tag = new TopicTagBean();
        tag.setTagid(tagid);
        vm.setTag(tag);
        vm.getContent().set(msg);
        assertEquals("success", await(vm.publish(List.of())));
    }

    private static ForumActivity forum() {
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        waitFor(() -> ForumActivity.Companion.getTagList() != null);
        return forum;
    }

    /** Taps a view of the forum page and opens the list screen it starts. */
    private static TopicListActivity openFromForum(Function<ActivityForumBinding, View> view) {
        ForumActivity forum = forum();
        view.apply(forum.getBinding()).performClick();
        return open(shadowOf(forum).getNextStartedActivity());
    }

    private static TopicListActivity open(Intent intent) {
        assertEquals(TopicListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
    }

    private static ObservableList<BaseViewModelItem<?>> rows(TopicListActivity page, int size) {
        ObservableList<BaseViewModelItem<?>> rows = page.getBinding().getViewModel().getObservableList();
        waitFor(() -> rows.size() == size);
        return rows;
    }

    private static String msg(BaseViewModelItem<?> row) {
        return ((TopicItemModel) row).getTopic().get().getMsg();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myPageListsMyTopicsNewestFirstByDayToTheEndAndTakesANewBackground() throws Exception {
        enter("13800000002");
        for (int i = 1; i <= 11; i++) publish(3, "话题" + i);
        TopicListActivity page = openFromForum(b -> b.circleAvatar);
        ObservableList<BaseViewModelItem<?>> rows = rows(page, 11);
        MineHeaderItem header = (MineHeaderItem) rows.get(0);
        assertEquals("李业主", header.entity.get().getName());
        assertEquals("话题11", msg(rows.get(1)));
        assertEquals("话题2", msg(rows.get(10)));
        ItemVoteMineTopicBinding first = DataBindingUtil.getBinding(page.getBinding().recyclerView.getChildAt(1));
        ItemVoteMineTopicBinding second = DataBindingUtil.getBinding(page.getBinding().recyclerView.getChildAt(2));
        assertEquals(((TopicItemModel) rows.get(1)).getDateText().get(), first.contentView.getText().toString());
        assertEquals(View.VISIBLE, ((View) first.contentView.getParent()).getVisibility());
        assertEquals(View.INVISIBLE, ((View) second.contentView.getParent()).getVisibility());

        assertTrue(page.getBinding().refreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rows(page, 12);
        assertEquals("话题1", msg(rows.get(11)));
        assertFalse(((TopicItemModel) rows.get(11)).getShowDate().get());
        assertFalse(page.getBinding().refreshLayout.autoLoadMore());

        File picture = File.createTempFile("background", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 4, 5, 6};
        Files.write(picture.toPath(), bytes);
        ProfileTest.Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(ProfileTest.Gallery.class, "media");
        header.getItemBgClick().execute();
        ShadowActivity shadow = shadowOf(page);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "3")));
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
        publish(1, "王家的话题");
        enter("13800000001");
        publish(1, "张家的话题");
        ForumActivity forum = forum();
        ForumListViewModel tag1 = forum.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForumListFragment).map(f -> ((ForumListFragment) f).getViewModel()).filter(vm -> vm.getTagid() == 1).findFirst().get();
        waitFor(() -> tag1.getObservableList().size() == 2);
        ForumTopicItemViewModel wang = (ForumTopicItemViewModel) tag1.getObservableList().stream()
                .filter(row -> "王家人".equals(((ForumTopicItemViewModel) row).topic.get().getUser().getName())).findFirst().get();
        wang.chatCommand.execute();
        TopicListActivity page = open(shadowOf(forum).getNextStartedActivity());
        ObservableList<BaseViewModelItem<?>> rows = rows(page, 2);
        assertEquals("王家人", ((MineHeaderItem) rows.get(0)).entity.get().getName());
        assertEquals("王家的话题", msg(rows.get(1)));
    }

    @Test
    public void aReplyToMyCommentShowsInTheRepliesAndOpensItsTopic() {
        enter("13800000001");
        publish(2, "电梯坏了");
        ActivityListViewModel mine = new ActivityListViewModel();
        mine.setScid(HomeActivity.Companion.getLoginBean().getUserid());
        int topic = await(mine.getMytopics("1", 1)).get(0).getId();
        ActivityTopicDetailViewModel detail = new ActivityTopicDetailViewModel();
        detail.setScid(topic);
        int comment = Integer.parseInt(await(detail.chat("什么时候修好？", "1", 0)));
        enter("13800000003");
        await(detail.chat("明天上午", "1", comment));

        enter("13800000001");
        TopicListActivity page = openFromForum(b -> b.ivMsg);
        TopicMessageItem reply = (TopicMessageItem) rows(page, 1).get(0);
        assertEquals("王家人", reply.entity.get().getName());
        assertEquals("明天上午", reply.entity.get().getContent2());
        reply.getItemClick().execute();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(topic, opened.getIntExtra("topicId", 0));
    }
}
