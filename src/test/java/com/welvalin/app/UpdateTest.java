/*
 * Exercises the in-app update: the launch screen offering a newer version and resuming its
 * download, DownloadManager's three download calls against a missing file, and no dialog when the
 * versions are equal. updateFromLaunch drives one update end to end. It taps update in the dialog
 * tagged update and asserts that the next started activity views a content URI as an APK. The
 * tests depend on a server at port 18080, whose support for ranges can be switched off.
 */
package com.welvalin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.download.DownloadManager;
import com.calvalin.joy.mvvm.activity.LaunchActivity;
import com.calvalin.joy.mvvm.fragment.UpdateInfoDialogFragment;
import com.calvalin.joy.mvvm.vm.LaunchVM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpdateTest extends BackendTest {

    /** Starts the app on the launch screen, waits for the update dialog, taps "update" and sees the installer open. */
    private static UpdateInfoDialogFragment updateFromLaunch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        UpdateInfoDialogFragment[] dialog = {null};
        // One-element arrays let the conditions store the found dialog and intent for use after
        // the wait.
        waitFor(() -> (dialog[0] = (UpdateInfoDialogFragment) launch.getSupportFragmentManager().findFragmentByTag("update")) != null);
        dialog[0].getBinding().tvUpdateImmediately.performClick();
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        assertEquals("content", next[0].getData().getScheme());
        return dialog[0];
    }

    @Test
    public void newerVersionResumesTheDownloadAndInstalls() throws Exception {
        byte[] apk = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/files/app-release.apk").build()).execute().body().bytes();
        File file = new File(DownloadManager.Companion.getDefaultFilePath(), "bm.apk");
        // A third of the APK is written first, so the download has to resume from that offset. A
        // progress of 100 and identical bytes show that the rest was appended.
        Files.write(file.toPath(), Arrays.copyOf(apk, apk.length / 3));
        assertEquals(100, updateFromLaunch().getBinding().pbProgressBar.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        updateFromLaunch(); // the file is whole: the server answers 416
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // a server that ignores the range sends the whole file, which replaces the partial one
        Files.write(file.toPath(), Arrays.copyOf(apk, apk.length / 3));
        // With ranges off, the whole file comes back, and finally turns ranges back on so a
        // failure here does not change later tests.
        server.ranges(false);
        try {
            updateFromLaunch();
        } finally {
            server.ranges(true);
        }
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aMissingFileIsAnErrorForEachKindOfDownload() {
        String missing = "http://127.0.0.1:18080/files/missing.apk";
        // A synchronized list, since the three downloads report back independently.
        List<String> reports = Collections.synchronizedList(new ArrayList<>());
        DownloadManager.DownloadCallback callback = new DownloadManager.DownloadCallback() {
            @Override
            public void onProgress(long current, long total, int progress) {}

            @Override
            public void onComplete(File file) { reports.add("complete"); }

            @Override
            public void onError(String msg) { reports.add("error"); }
        };
        DownloadManager.getInstance().download(missing, callback);
        DownloadManager.getInstance().downloadFile("missing.apk", missing, callback);
        DownloadManager.getInstance().resumeDownload(missing, callback);
        // Each of download, downloadFile and resumeDownload must report exactly one error and no
        // completion for the missing file.
        waitFor(() -> reports.size() == 3);
        assertEquals(List.of("error", "error", "error"), reports);
    }

    @Test
    public void equalVersionShowsNoDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // A versionCode of 2 matches the version the server reports, so showIfNewer adds no
        // dialog. Idling the main looper runs any pending fragment transaction before the check.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        UpdateInfoDialogFragment.Companion.showIfNewer(launch, await(new LaunchVM().getApkLastVersion()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(launch.getSupportFragmentManager().findFragmentByTag("update"));
    }
}
