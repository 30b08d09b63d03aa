/*
 * Tests publishing forum topics: a text topic with pictures, a picture batch whose upload fails,
 * and a vote with options. open enters as a user, opens the forum on a tag page and taps publish,
 * keeping the forum activity and the started intent in fields. publish taps the page's publish
 * control, hands its result code back to the forum through that intent, and reads the single row
 * of that tag page's list. Pictures are picked through ProfileTest.Gallery, and uploaded files are
 * downloaded and compared with what was written.
 */
package com.welvalin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.binding.viewmodel.BaseViewModelItem;
import app.forum.item.ForumTopicItemViewModel;
import app.forum.publish.item.VoteEntryItem;
import app.forum.publish.item.VoteOptionItem;
import app.forum.publish.item.VoteOptionViewModel;
import app.neighbourhood.ImageUploader;
import app.neighbourhood.upload.ImageUploadCallback;
import app.neighbourhood.upload.UploadImageItem;
import com.calvalin.joy.mvvm.activity.ForumActivity;
import com.calvalin.joy.mvvm.activity.PubilshTopicActivity;
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel;
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel;
import com.calvalin.joy.widget.CircleImageView;
import com.welvalin.app.databinding.ItemImageShowBinding;
import com.ypx.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PublishTopicTest extends ForumBase {
    /**
     * Set by open and read by publish, so open must run before publish.
     */
    private ForumActivity forum;
    private Intent publishIntent;

    /** Opens the publish screen from the forum page's publish button while the tag page {@code index} shows. */
    private PubilshTopicActivity open(int index) {
        enter("13800000001");
        forum = openForum();
        forum.getBinding().viewPager.setCurrentItem(index);
        forum.getBinding().cardPublish.performClick();
        publishIntent = shadowOf(forum).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PubilshTopicActivity.class, publishIntent).setup().get();
    }

    private static PubilshTopicViewModel vm(PubilshTopicActivity page) {
        return page.getBinding().getViewModel();
    }

    /** Taps the add-picture tile and picks a picture holding {@code bytes} from the device's gallery. */
    private static void pick(PubilshTopicActivity page, byte[] bytes) throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), bytes);
        ProfileTest.Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(ProfileTest.Gallery.class, "media");
        // The last tile is the add entry, cast here as VoteEntryItem. It stays last after each
        // pick.
        List<BaseViewModelItem<?>> tiles = vm(page).getReplyList();
        ((VoteEntryItem) tiles.get(tiles.size() - 1)).getItemClick().execute();
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, intent.getAction());
        // Gallery ignores the URI, so id 9 only needs to form a MediaStore image URI.
        shadowOf(page).receiveResult(intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "9")));
    }

    /** Publishes, hands the result back to the forum page and returns the one row of the tag page {@code index}. */
    private ForumTopicItemViewModel publish(PubilshTopicActivity page, int index) {
        // tvTitle is the control that publishes. The page must finish before its result code is
        // returned to the forum with no data.
        page.getBinding().tvTitle.performClick();
        waitFor(page::isFinishing);
        shadowOf(forum).receiveResult(publishIntent, shadowOf(page).getResultCode(), null);
        ForumListViewModel list = page(forum, index).getViewModel();
        // Waits until the tag page's list holds exactly one row, the new topic.
        waitFor(() -> list.getObservableList().size() == 1);
        return (ForumTopicItemViewModel) list.getObservableList().get(0);
    }

    @Test
    public void aTopicWithTextATagAndTheKeptPicturesShowsInThatTagsList() throws Exception {
        PubilshTopicActivity page = open(1);
        vm(page).getTitle().set("电梯异响");
        vm(page).getContent().set("3栋电梯运行时有异响");
        byte[] first = {1, 1, 1}, removed = {2, 2}, second = {4}, last = {3, 3, 3, 3};
        pick(page, first);
        pick(page, removed);
        pick(page, second);
        pick(page, last);
        // a tap on a picture previews it; a tap on its × removes it
        ViewGroup tile = (ViewGroup) ((ItemImageShowBinding) DataBindingUtil.getBinding(row(page.getBinding().rvImages, 1))).imageView.getParent();
        tile.performClick();
        assertEquals(1, viewerIndex());
        tile.getChildAt(1).performClick();
        // Three pictures plus the add tile make four entries.
        assertEquals(4, vm(page).getReplyList().size());

        ForumTopicItemViewModel row = publish(page, 1);
        // Only first, second and last were uploaded, in pick order, each under the user_topic_
        // file prefix.
        assertEquals(3, row.imageUrls.size());
        byte[][] expected = {first, second, last};
        for (int i = 0; i < 3; i++) {
            String url = row.imageUrls.get(i).toString();
            assertEquals(true, url.startsWith("http://127.0.0.1:18080/files/user_topic_"));
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(expected[i], in.readAllBytes());
            }
        }
        // the row shows the text, and its pictures in order, each opening the viewer at its own index
        View shown = row(page(forum, 1).getBaseBinding().recyclerView, 0);
        assertTrue(shownTexts(shown).contains("3栋电梯运行时有异响"));
        // the shown pictures that take a tap, the avatar aside
        List<View> pictures = shownViews(shown, v -> v instanceof ImageView && !(v instanceof CircleImageView) && v.hasOnClickListeners());
        assertEquals(3, pictures.size());
        for (int i = 0; i < 3; i++) {
            pictures.get(i).performClick();
            // Each picture must open the viewer at its own position: 0, 1, then 2.
            assertEquals(i, viewerIndex());
        }
    }

    @Test
    public void aPictureThatFailsToUploadEndsTheBatchWithOnlyAnError() throws Exception {
        enter("13800000001");
        // Fetches the upload token first, because the batch below calls the uploader directly,
        // without any screen.
        await(new ActivityListViewModel().getQiNiuUpToken());
        List<UploadImageItem> items = new ArrayList<>();
        // Two files: an empty one at index 0 and a one-byte one at index 1. Each item gets its
        // list position as it is added.
        for (byte[] bytes : new byte[][]{{}, {5}}) {
            File picture = File.createTempFile("picture", ".jpg");
            Files.write(picture.toPath(), bytes);
            items.add(new UploadImageItem(ImageItem.withPath(picture.getPath()), items.size()));
        }
        List<String> reports = new ArrayList<>();
        ImageUploader.INSTANCE.uploadImages(ImageUploader.TAG_UPDATA_TOPIC, items, new ImageUploadCallback<List<UploadImageItem>>() {
            @Override
            public void onSuccess(List<UploadImageItem> result) { reports.add("success"); }

            @Override
            public void onError(int code, String msg, String flag) { reports.add("error " + flag); }
        });
        waitFor(() -> !reports.isEmpty());
        // The empty file fails. Exactly one report arrives: an error whose flag is 0, the failing
        // item's index, with no success for the batch. The list passed in is left with a single
        // item.
        assertEquals(List.of("error 0"), reports);
        assertEquals(1, items.size());
    }

    private static int viewerIndex() {
        // Reads the code extra from the next activity started on the application. It defaults to
        // -1 when absent, which no expected index matches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("code", -1);
    }

    @Test
    public void aVoteWithTheKeptOptionsShowsThePoll() {
        PubilshTopicActivity page = open(0);
        vm(page).getContent().set("周末活动去哪儿？");
        // Selecting the second tab gives the vote form, where each tap on llSecond adds an option
        // row to the tag list.
        page.getBinding().tabType.getTabAt(1).select();
        String[] options = {"公园", "商场", "郊外", "在家"};
        for (String option : options) {
            page.getBinding().llSecond.performClick();
            List<BaseViewModelItem<?>> rows = vm(page).getTagList();
            ((VoteOptionItem) rows.get(rows.size() - 1)).getContent().set(option);
        }
        ((VoteOptionItem) vm(page).getTagList().get(1)).getItemRemoveClick().execute();

        ForumTopicItemViewModel row = publish(page, 0);
        assertEquals(List.of("公园", "郊外", "在家"), row.voteOptionItems.stream()
                .map(o -> ((VoteOptionViewModel) o).option.get().getContent()).collect(Collectors.toList()));
    }
}
