/*
 * Drives the topic detail screen under Robolectric through three flows: commenting and replying
 * with paging of the comments, deleting versus reporting a comment and the topic, and favouriting,
 * voting on and reporting a topic reached from the forum list. The helpers share one pattern. open
 * builds the screen from the intent that TopicDetailActivity.Companion.start fires. dialog and
 * choose find the comment dialog or the bottom popup the activity shows. comments and commentRow
 * read comments back from the view model or from the RecyclerView. The tests call enter with
 * different numbers between steps, so the maker of a topic or comment is not always its viewer.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.item.TopicCommentItem;
import com.calvalin.joy.dialog.InputCommentEditDialogFragment;
import com.calvalin.joy.mvvm.activity.TopicDetailActivity;
import com.calvalin.joy.mvvm.activity.TopicReportActivity;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;
import com.calvalin.joy.widget.xpopup.JMBottomDeleteItemPopupView;
import com.welvalin.app.databinding.ItemListForumTopicListPicDetailBinding;
import com.welvalin.app.databinding.ItemListForumTopicNoPicBinding;
import com.welvalin.app.databinding.ItemTopicDetailCommentBinding;
import com.welvalin.app.databinding.ItemVoteInnerOptBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TopicDetailTest extends ForumBase {

    /**
     * start is given a throwaway plain Activity only so that the Robolectric shadow can catch the
     * intent it fires. That intent, carrying the topic id, then builds the detail activity and
     * runs it through setup.
     */
    private static TopicDetailActivity open(int topicId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailActivity.Companion.start(from, topicId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads each comment's content from the view model's observable list rather than from views,
     * so items the RecyclerView has not bound are included, in list order.
     */
    private static List<String> comments(TopicDetailActivity activity) {
        List<String> texts = new ArrayList<>();
        for (TopicCommentItem item : activity.getBinding().getViewModel().getCommentItemViewModelObservableList()) {
            texts.add(item.getContent().get());
        }
        return texts;
    }

    private static InputCommentEditDialogFragment dialog(TopicDetailActivity activity) {
        // A one-element array lets the lambda passed to until store the match, because a Java
        // lambda can capture only effectively final locals.
        InputCommentEditDialogFragment[] found = {null};
        until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // If several such fragments are attached, the last one in the manager's list wins.
                if (f instanceof InputCommentEditDialogFragment) found[0] = (InputCommentEditDialogFragment) f;
            }
            // The condition also needs the edit field to exist, so the dialog is returned only
            // once getEditText gives a view.
            return found[0] != null && InputCommentEditDialogFragment.getEditText(found[0]) != null;
        });
        return found[0];
    }

    private static void send(InputCommentEditDialogFragment dialog, String text) {
        // The text is set before the click because the submit button is enabled only while the
        // field is non-empty, as the first test checks.
        InputCommentEditDialogFragment.getEditText(dialog).setText(text);
        InputCommentEditDialogFragment.getSubmitButton(dialog).performClick();
    }

    /** Taps the action of the bottom popup the activity shows, after checking it offers only that one. */
    private static void choose(TopicDetailActivity activity, String action) {
        // The popup is taken to be the last child added to the window's decor view. The instanceof
        // assertion fails if anything else was added after it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof JMBottomDeleteItemPopupView);
        RecyclerView items = ((JMBottomDeleteItemPopupView) popup).recyclerView;
        until(() -> rows(items) == 1);
        // The row is a bare TextView, so its label is read directly, and clicking it is the same
        // as tapping the action.
        assertEquals(action, ((TextView) row(items, 0)).getText().toString());
        row(items, 0).performClick();
    }

    private static ItemTopicDetailCommentBinding commentRow(TopicDetailActivity activity, int index) {
        // Two adapter rows come before the comments, so comment index 0 sits at position 2.
        // Scrolling there first gets that row laid out before its binding is read.
        activity.getBinding().rvList.scrollToPosition(2 + index);
        return DataBindingUtil.getBinding(row(activity.getBinding().rvList, 2 + index));
    }

    @Test
    public void aCommentAndAReplyAppearUnderTheTopicInOrderAndPagingReachesTheLast() throws Exception {
        enter("13800000001");
        int id = createTopic(1, "今晚停水吗", "");
        // From here the viewer is the second number, who comments and then replies to that
        // comment, so the reply hint checked below names this same viewer.
        enter("13800000003");
        TopicDetailActivity activity = open(id);
        RecyclerView list = activity.getBinding().rvList;
        until(() -> shownTexts(list).contains("今晚停水吗"));

        // Tapping the bottom bar opens the comment dialog. The checks that follow show that submit
        // tracks the field: disabled at first, enabled with text, and disabled again once cleared.
        activity.getBinding().llBottom.performClick();
        InputCommentEditDialogFragment dialog = dialog(activity);
        assertFalse(InputCommentEditDialogFragment.getSubmitButton(dialog).isEnabled());
        InputCommentEditDialogFragment.getEditText(dialog).setText("应该不停");
        assertTrue(InputCommentEditDialogFragment.getSubmitButton(dialog).isEnabled());
        InputCommentEditDialogFragment.getEditText(dialog).setText("");
        assertFalse(InputCommentEditDialogFragment.getSubmitButton(dialog).isEnabled());
        send(dialog, "应该不停");
        until(() -> shownTexts(list).contains("应该不停"));

        // Clicking a comment row, rather than the bottom bar, opens the dialog in reply mode for
        // that comment.
        commentRow(activity, 0).getRoot().performClick();
        dialog = dialog(activity);
        assertEquals("回复 王家人", InputCommentEditDialogFragment.getEditText(dialog).getHint().toString());
        send(dialog, "谢谢");
        // A reply is stored as a comment whose content carries the reply prefix and the target's
        // name, and it follows the comment it answers.
        until(() -> comments(activity).equals(Arrays.asList("应该不停", "回复 王家人：谢谢")));
        assertEquals("回复 王家人：谢谢", commentRow(activity, 1).commentView.getText().toString());

        // Nine more comments, labelled 3 to 11, bring the total to eleven, one more than the ten
        // that the first load shows below.
        for (int i = 3; i <= 11; i++) comment(id, i + "楼", 0);
        TopicDetailActivity again = open(id);
        // A fresh activity loads from the start again, giving ten of the eleven comments with more
        // data still flagged.
        until(() -> comments(again).size() == 10);
        assertFalse(noMoreData(again.getBinding().refreshLayout));
        // The next page brings just the eleventh comment, after which the layout reports no more
        // data. The list stays oldest first, so 11 is last.
        pullUp(again.getBinding().refreshLayout);
        until(() -> comments(again).size() == 11);
        assertEquals(Arrays.asList("应该不停", "回复 王家人：谢谢", "3楼"), comments(again).subList(0, 3));
        assertEquals("11楼", comments(again).get(10));
        assertTrue(noMoreData(again.getBinding().refreshLayout));
    }

    @Test
    public void authorsDeleteTheirCommentAndTopicOthersCanOnlyReportThem() {
        enter("13800000001");
        int id = createTopic(1, "物业电话多少", "");
        enter("13800000003");
        // comment returns the new comment's id as text. The topic's author later uses it to check
        // the report intent and the refused delete.
        int commentId = Integer.parseInt(comment(id, "前台有写", 0));

        enter("13800000001");
        TopicDetailActivity topicAuthor = open(id);
        until(() -> comments(topicAuthor).size() == 1);
        // Tapping the avatar on a comment opens the bottom popup. On someone else's comment, the
        // topic's author is offered only the report action.
        commentRow(topicAuthor, 0).avatarView.performClick();
        choose(topicAuthor, "举报");
        Intent report = shadowOf(topicAuthor).getNextStartedActivity();
        assertEquals(TopicReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the comment id under the chatid extra.
        assertEquals(commentId, report.getIntExtra("chatid", 0));
        // Calling the view model's delete directly as the topic's author still gives error, so the
        // refusal does not rest only on what the popup offers.
        assertEquals("error", await(new ActivityTopicDetailViewModel().requestNetDeleteComment(commentId, 1)));

        enter("13800000003");
        TopicDetailActivity commentAuthor = open(id);
        until(() -> comments(commentAuthor).size() == 1);
        commentRow(commentAuthor, 0).avatarView.performClick();
        // The comment's own author is offered delete. Using it empties the list and brings the
        // topic's comment total back to 0.
        choose(commentAuthor, "删除");
        until(() -> comments(commentAuthor).isEmpty());
        assertEquals(0, topic(id).getCommenttotal());

        enter("13800000001");
        TopicDetailActivity again = open(id);
        until(() -> shownTexts(again.getBinding().rvList).contains("物业电话多少"));
        // The more button opens the popup for the topic itself. Its author sees only delete, and
        // deleting finishes the activity.
        again.getBinding().ivMore.performClick();
        choose(again, "删除");
        until(again::isFinishing);
        // Once the topic is deleted, the detail request for its id yields null.
        assertNull(await(new ActivityTopicDetailViewModel().requestNetTopicDetail(id, nhid())));
    }

    @Test
    public void aTopicOpenedFromTheListIsFavouritedVotedOnAndReported() {
        enter("13800000001");
        int id = createTopic(3, "新年联欢会出什么节目", "合唱,舞蹈");
        enter("13800000003");
        // The row is taken from the forum page at index 2. Clicking its content area starts the
        // detail screen through the application context, so the intent is read from the
        // application's shadow rather than an activity's.
        RecyclerView rows = page(openForum(), 2).getBaseBinding().recyclerView;
        ((ItemListForumTopicNoPicBinding) DataBindingUtil.getBinding(row(rows, 0))).contentLayout.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, opened).setup().get();
        RecyclerView list = activity.getBinding().rvList;
        until(() -> shownTexts(list).contains("新年联欢会出什么节目"));

        // The first row of the detail list is the topic itself, bound with the picture-detail item
        // layout.
        ItemListForumTopicListPicDetailBinding topic = DataBindingUtil.getBinding(row(list, 0));
        // Tapping the footer favourites the topic. The footer counter, the stored favourites total
        // and the share sheet's label all move to one.
        topic.footerLayout.performClick();
        until(() -> "1".equals(((TextView) topic.footerLayout.findViewById(R.id.tvZan)).getText().toString()));
        assertEquals(1, topic(id).getFavoritestotal());
        assertEquals("收藏（1)", activity.getBinding().getViewModel().getShareItemViewModel().careField().get());

        ((ItemVoteInnerOptBinding) DataBindingUtil.getBinding(row(topic.picList, 0))).optionText.performClick();
        // The first option was picked by tapping its text in the nested option list, and this
        // button submits the vote. The stored count for option 0 becomes 1, and the row's summary
        // then reports one participant.
        topic.button.performClick();
        until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, topic(id).getTotal0());
        until(() -> shownTexts(row(list, 0)).stream().anyMatch(t -> t.startsWith("已有1人参加")));

        activity.getBinding().ivMore.performClick();
        choose(activity, "举报");
        TopicReportActivity report = Robolectric.buildActivity(TopicReportActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        report.getBinding().etContent.setText("与小区无关的广告");
        report.getBinding().tvSubmit.performClick();
        until(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The server records each report as a map. scid holds the topic id, and chatid 0 marks a
        // report on the topic rather than on a comment, unlike the comment id sent in the second
        // test.
        Map<String, Object> received = server.reports().get(0);
        assertEquals(id, ((Number) received.get("scid")).intValue());
        assertEquals(0, ((Number) received.get("chatid")).intValue());
        assertEquals("与小区无关的广告", received.get("memo"));
    }
}
