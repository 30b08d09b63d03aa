/*
 * Helpers for forum tests, built on BackendTest. A user logs in and picks a neighbourhood through
 * the shared NeighbourhoodManager. Topics and comments are created and read through the app's own
 * repository and view model, and the forum screen is opened the way a user reaches it from the
 * home page. The topic and comment helpers read the current neighbourhood id from the manager, so
 * enter must come first. The waits here go through until, which advances the main looper in 20 ms
 * steps between checks. The view searches walk the tree depth-first, parent before children.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;

import app.neighbourhood.NeighbourhoodManager;
import app.repo.api.TopicRepository;
import com.calvalin.joy.bean.TopicDetailBean;
import com.calvalin.joy.mvvm.activity.ForumActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.fragment.forum.ForumListFragment;
import com.calvalin.joy.mvvm.vm.HomeVM;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** Forum tests: a user in their neighbourhood, topics and comments made at the backend stand-in. */
abstract class ForumBase extends BackendTest {

    /** Logs in and chooses the neighbourhood, as the home page does. */
    static void enter(String phone, String nhid) {
        login(phone);
        NeighbourhoodManager neighbourhoods = NeighbourhoodManager.Companion.getInstance();
        // The user data fetched for the logged-in session fills the manager's neighbourhood list.
        // This must come before the index lookup below, which searches that list.
        neighbourhoods.loadUserData(await(new HomeVM().getUserData()));
        // The choice is made by position. If nhid is not among the user's neighbourhood ids,
        // indexOf gives -1 and that -1 is set as the index as it stands.
        neighbourhoods.getCurrentCellIndex().setValue(Arrays.asList(neighbourhoods.getNeighbourhoodIds()).indexOf(nhid));
    }

    static void enter(String phone) {
        enter(phone, "1");
    }

    static String nhid() {
        // Each topic and comment helper below sends this id, so they act in whichever
        // neighbourhood enter chose last.
        return NeighbourhoodManager.Companion.getInstance().getCurrentNeighbourhoodId();
    }

    static int createTopic(int tagid, String msg, String options) {
        return createTopic(tagid, msg, options, "");
    }

    static int createTopic(int tagid, String msg, String options, String pics) {
        // The request is built with title and from left empty and iowner set to 0. options carries
        // the vote options, comma-separated in the vote test, or is empty for a plain topic. pics
        // is empty or, in the favourite test, a JSON object with video fields.
        Map<String, Object> params = new HashMap<>();
        params.put("nhid", nhid());
        params.put("tagid", tagid);
        params.put("title", "");
        params.put("msg", msg);
        params.put("from", "");
        params.put("pics", pics);
        params.put("options", options);
        params.put("iowner", 0);
        // The repository's flow becomes LiveData so await can return its value. The reply is a
        // string id parsed to int, so a non-numeric reply throws NumberFormatException.
        return Integer.parseInt(await(FlowLiveDataConversions.asLiveData(new TopicRepository().createTopic(params))));
    }

    static String comment(int topicId, String msg, int upid) {
        // Each call uses a fresh view model. setScid points it at the topic before chat sends msg
        // in the current neighbourhood. upid is passed through as given, and the tests pass 0.
        ActivityTopicDetailViewModel vm = new ActivityTopicDetailViewModel();
        vm.setScid(topicId);
        return await(vm.chat(msg, nhid(), upid));
    }

    static TopicDetailBean topic(int id) {
        // Reads the topic back from the backend, so tests can check its counts apart from what the
        // list shows.
        return await(FlowLiveDataConversions.asLiveData(new TopicRepository().topicDetail(id, nhid())));
    }

    /** The forum page as a user reaches it: the home page's forum tab, then its entry to the forum page. */
    static Intent forumIntent() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Clicks the forum tab and then its open-forum view, as a user would. The started intent
        // is only recorded by the shadow, not launched.
        home.get().findViewById(R.id.tv_tab_forum).performClick();
        home.get().findViewById(R.id.tv_open_forum).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // The home activity is torn down once its intent is captured, so it does not stay alive
        // for the rest of the test.
        home.pause().stop().destroy();
        // Any target other than ForumActivity fails the test here.
        assertEquals(ForumActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static ForumActivity openForum() {
        ForumActivity activity = Robolectric.buildActivity(ForumActivity.class, forumIntent()).setup().get();
        // page() casts the pager's adapter, so this waits until the adapter has been set.
        until(() -> activity.getBinding().viewPager.getAdapter() != null);
        return activity;
    }

    static ForumListFragment page(ForumActivity activity, int index) {
        // index is the tab position, with 0 as the first tag. The cast throws if the pager holds
        // another adapter type.
        return (ForumListFragment) ((FragmentPagerAdapter) activity.getBinding().viewPager.getAdapter()).getItem(index);
    }

    static int rows(RecyclerView list) {
        // A list with no adapter counts as zero rows, so until can poll a row count before the
        // list is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        // A view holder exists only once the row is laid out. The wait keeps letting frames run
        // for as long as position has no row.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean noMoreData(SmartRefreshLayout layout) throws Exception {
        // Reads the layout's private no-more-data flag by reflection. A library build without this
        // field throws NoSuchFieldException.
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    /** The pull-up at the end of the list, through the layout's footer. */
    static void pullUp(SmartRefreshLayout layout) {
        layout.autoLoadMore();
    }

    /** Like waitFor, letting the main looper's clock run (frames, bindings, delayed posts). */
    static void until(Supplier<Boolean> condition) {
        waitFor(() -> {
            // Each poll first idles the main looper for 20 ms of virtual time, so delayed posts
            // due in that window run before the check. Work delayed by 1 s therefore takes about
            // 50 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.get();
        });
    }

    /** The views shown under root that match, in layout order. */
    static List<View> shownViews(View root, Predicate<View> which) {
        List<View> found = new ArrayList<>();
        // isShown also requires every ancestor to be visible. Matches inside a GONE parent are
        // dropped even though the recursion still visits them.
        if (root.isShown() && which.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            // Children are visited in index order after their parent, which gives the layout order
            // the callers compare against.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(shownViews(((ViewGroup) root).getChildAt(i), which));
        }
        return found;
    }

    /** Texts of the text views shown under root. */
    static List<String> shownTexts(View root) {
        // Text views with empty text add empty strings, so list equality checks count them too.
        return shownViews(root, v -> v instanceof TextView).stream()
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    static View shownWithText(View root, String text) {
        // Returns the first exact match in layout order, or null when none is shown. A caller that
        // clicks the result gets a NullPointerException on no match.
        return shownViews(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()))
                .stream().findFirst().orElse(null);
    }
}
