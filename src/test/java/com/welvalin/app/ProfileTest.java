/*
 * Tests the personal data screen: uploading an avatar picked from the gallery, an upload that
 * fails because the upload token has already expired, and editing the nickname and the pd4 item
 * through the change page. The gallery is a ContentProvider registered under the media authority
 * that answers with a temp file's path, so the app reads bytes the test wrote. Results are checked
 * in the views, in HomeActivity's login bean, after restoring the session, and against a fresh
 * login.
 */
package com.welvalin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.calvalin.joy.bean.LoginBean;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.activity.PersonalChangeActivity;
import com.calvalin.joy.mvvm.activity.PersonalDataActivity;
import com.welvalin.app.databinding.ActivityPersonalDataBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class ProfileTest extends BackendTest {

    /** The device's gallery: every picked image resolves to {@link #path}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so tests can set it before the provider, which Robolectric creates, is queried;
         * it holds the last picture written.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with one row holding path, whatever the URI or selection. Because
         * the row has a single value, it fits queries that project exactly one column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    private PersonalDataActivity open() {
        return Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
    }

    /** Taps the avatar and picks a picture holding {@code bytes} from the gallery. */
    private void pickAvatar(PersonalDataActivity activity, byte[] bytes) throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), bytes);
        Gallery.path = picture.getPath();
        // Registers under the media authority, which MediaStore image URIs use, so the app's
        // lookup of the returned URI lands in Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        activity.getBinding().ivHead.performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Robolectric runs no picker, so the result is delivered by hand. The id 7 is arbitrary
        // because Gallery ignores the URI.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
    }

    @Test
    public void pickedAvatarIsUploadedAndBecomesTheProfile() throws Exception {
        login("13800000002");
        PersonalDataActivity activity = open();
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        pickAvatar(activity, bytes);
        ActivityPersonalDataBinding binding = activity.getBinding();
        // The save button is visible once an avatar is chosen and gone after saving, which gives
        // the test its two points to wait on.
        waitFor(() -> binding.tvSave.getVisibility() == View.VISIBLE);
        binding.tvSave.performClick();
        waitFor(() -> binding.tvSave.getVisibility() == View.GONE);

        String profile = HomeActivity.Companion.getLoginBean().getProfile();
        assertTrue(profile, profile.startsWith("http://127.0.0.1:18080/files/user_icon_"));
        // Downloads the uploaded file and compares it byte for byte with the picked picture.
        try (InputStream in = new URL(profile).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // A fresh login returns the server's copy of the profile, so the address must have been
        // stored there, not only set locally.
        assertEquals(profile, login("13800000002").getProfile());
    }

    @Test
    public void uploadWithAnExpiredTokenFails() throws Exception {
        LoginBean user = login("13800000002");
        // A lifetime of 0 makes the upload token expire at once. The finally block restores 3600
        // so the setting does not outlast this test.
        server.uploadTokenTtl(0);
        try {
            PersonalDataActivity activity = open();
            pickAvatar(activity, new byte[]{1, 2, 3});
            waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, activity.getBinding().tvSave.getVisibility());
            assertEquals(user.getProfile(), HomeActivity.Companion.getLoginBean().getProfile());
        } finally {
            server.uploadTokenTtl(3600);
        }
    }

    /** Opens the change page from {@code item}, types {@code text}, confirms, and hands the result back. */
    private void change(PersonalDataActivity activity, View item, String text) {
        item.performClick();
        // Builds the change page from the recorded intent. Its result code and data are passed
        // back later through receiveResult, because Robolectric does not deliver them.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        PersonalChangeActivity page = Robolectric.buildActivity(PersonalChangeActivity.class, intent).setup().get();
        page.getBinding().etContent.setText(text);
        page.getBinding().tvSure.performClick();
        assertTrue(page.isFinishing());
        shadowOf(activity).receiveResult(intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static String shown(View item) {
        return ((TextView) item.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void nicknameAndSignatureAreSavedAndShownAfterARestart() {
        login("13800000003");
        PersonalDataActivity activity = open();
        ActivityPersonalDataBinding binding = activity.getBinding();
        change(activity, binding.pdNickName, "小王");
        change(activity, binding.pd4, "爱好园艺");
        assertEquals("小王", shown(binding.pdNickName));
        binding.tvSave.performClick();
        waitFor(() -> binding.tvSave.getVisibility() == View.GONE);

        // Clearing the holder and restoring from storage shows that the saved values survive
        // without the in-memory user.
        HomeActivity.Companion.getUserHolder().set(null);
        HomeActivity.Companion.restoreSession();
        ActivityPersonalDataBinding again = open().getBinding();
        assertEquals("小王", shown(again.pdNickName));
        assertEquals("爱好园艺", shown(again.pd4));

        // A fresh login reads the profile from the server, proving the save reached it.
        LoginBean fromServer = login("13800000003");
        assertEquals("小王", fromServer.getNickname());
        assertEquals("爱好园艺", fromServer.getSignature());
    }
}
