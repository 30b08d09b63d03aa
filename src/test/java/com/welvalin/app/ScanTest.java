/*
 * Feeds a synthetic camera frame holding a QR code to ScanActivity and checks that the decoded
 * text comes back as the activity's result. Robolectric creates no real surface, so the test calls
 * the holder's surfaceCreated callbacks itself and drains the activity handler's looper before
 * reading the camera. It then pushes one preview frame and drains the main looper so the result
 * gets set.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.calvalin.joy.mvvm.activity.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void qrCodeInAPreviewFrameIsDecodedAndReturned() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity activity = Robolectric.setupActivity(ScanActivity.class);
        SurfaceHolder holder = activity.getBinding().scanActivityPreview.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(activity.getHandler().getLooper()).idle();

        Camera camera = activity.getCameraManager().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is sized to the camera's reported preview size, so it matches what a real
        // preview callback would pass.
        shadowOf(camera).invokePreviewCallback(nv21WithQr("room:101", size.width, size.height));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("room:101", shadowOf(activity).getResultIntent().getStringExtra(ScanActivity.EXTRA_RESULT));
    }

    /** A preview frame in the camera's default format: the QR code as luminance in the middle, grey chroma. */
    private static byte[] nv21WithQr(String text, int width, int height) throws Exception {
        // The code is centred and takes half the shorter side. For a 640x480 preview, side is 240,
        // left is 200 and top is 120, and the frame holds 640*480*3/2 = 460800 bytes.
        int side = Math.min(width, height) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        // Filling with 128 leaves the chroma half grey. The loop then overwrites every luminance
        // byte: 0 for dark modules, 255 everywhere else.
        Arrays.fill(frame, (byte) 128);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && qr.get(x - left, y - top);
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
