/*
 * Scans a QR code from the camera preview and hands its text back to the screen that opened it.
 * Once the preview surface exists and CAMERA permission is granted, startScan opens the camera,
 * sizes the scan box on the mask and posts a DecodeTask to a handler on a background
 * HandlerThread. The task asks for a preview frame and tries to decode it. On failure it posts
 * itself again. On success it calls handleDecode on the UI thread, which sets the result and
 * finishes. surfaceDestroyed drops pending tasks and closes the camera, so scanning only runs
 * while the surface exists.
 */
package com.calvalin.joy.mvvm.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.core.util.CameraManager
import com.calvalin.joy.widget.ScannerView
import com.calvalin.mvvmframe.base.BaseActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityScanBinding
import java.util.EnumMap

/**
 * 扫一扫: decodes a QR code from the camera preview and returns its text (EXTRA_RESULT) to the
 * screen that opened it.
 */
class ScanActivity : BaseActivity<ActivityScanBinding>(), SurfaceHolder.Callback {
    /**
     * Non-null only between startScan and surfaceDestroyed; decodeImage reads it with !!, while
     * run and the torch switch use safe calls.
     */
    var cameraManager: CameraManager? = null
    var scannerView: ScannerView? = null
    /**
     * Null until initData runs; every post goes through it, so posts made before then do nothing.
     */
    var handler: Handler? = null
    /**
     * Read by DecodeTask.run to hold off grabbing frames while the activity is paused.
     */
    var isPaused = false
    private val decodeThread = HandlerThread("decode")
    /**
     * Kept so a permission granted later can start scanning on the same holder, and cleared when
     * the surface goes away.
     */
    private var surface: SurfaceHolder? = null

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun initView() {
        val binding = getBinding() ?: return
        scannerView = binding.scanActivityMask
        binding.ivBack.setOnClickListener { finish() }
        binding.cbxTorch.setOnCheckedChangeListener { _, on -> cameraManager?.setTorch(on) }
        binding.scanActivityPreview.holder.addCallback(this)
    }

    override fun initData() {
        // The thread must be started before its looper is read, since an unstarted HandlerThread
        // has no looper.
        decodeThread.start()
        handler = Handler(decodeThread.looper)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onDestroy() {
        // Quitting the looper discards any DecodeTask still queued on it.
        decodeThread.quit()
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan(holder)
        } else {
            // The answer arrives in onRequestPermissionsResult below, which does not check this
            // request code.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val holder = surface
        // An empty grantResults, as when the request is cancelled, gives null here, so nothing
        // starts; nothing starts either if the surface was destroyed meanwhile.
        if (holder != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startScan(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
        // Removes queued DecodeTask posts before the camera is closed.
        handler?.removeCallbacksAndMessages(null)
        cameraManager?.closeDriver()
        cameraManager = null
    }

    private fun startScan(holder: SurfaceHolder) {
        val manager = CameraManager()
        manager.openDriver(holder)
        cameraManager = manager
        // Without the mask view no DecodeTask is posted, so nothing is decoded.
        val view = scannerView ?: return
        val frame = manager.framingRect!!
        // Centered square at 5/8 of the shorter side: a 1080x1920 view gives side 675, left 202
        // and top 622.
        val side = minOf(view.width, view.height) * 5 / 8
        val left = (view.width - side) / 2
        val top = (view.height - side) / 2
        view.setFrameRects(Rect(left, top, left + side, top + side), Rect(0, 0, frame.width(), frame.height()))
        handler?.post(DecodeTask(this))
    }

    /** Freezes the decoded picture in the scan box and returns the text. */
    fun handleDecode(result: Result, thumbnail: Bitmap, ratio: Float) {
        scannerView?.setResultBitmap(thumbnail)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result.text))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "scan_result"
        const val REQUEST_SCAN = 0x5CA

        /** Opens the scan; the text arrives in [fragment]'s onActivityResult for REQUEST_SCAN. */
        fun start(fragment: Fragment) =
            fragment.startActivityForResult(Intent(fragment.requireContext(), ScanActivity::class.java), REQUEST_SCAN)
    }

    /**
     * One instance is reposted for every frame, so the reader and hints map are reused across
     * attempts.
     */
    class DecodeTask(private val activity: ScanActivity) :
        Runnable {
        private val reader: QRCodeReader =
            QRCodeReader()
        private val hints: MutableMap<DecodeHintType, Any?> =
            EnumMap<DecodeHintType, Any?>(
                DecodeHintType::class.java
            )

        private fun decodeImage(data: ByteArray) {
            val source = activity.cameraManager!!.buildLuminanceSource(data)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                // Set on every attempt; each candidate point is drawn on the mask on the UI
                // thread.
                hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] =
                    ResultPointCallback { dot ->
                        activity.runOnUiThread {
                            activity.scannerView?.addPoint(dot)
                        }
                    }
                // Throws when the frame holds no readable code, which sends control to the catch
                // and a new attempt.
                val result = reader.decode(bitmap, hints)
                val width: Int = source.getThumbnailWidth()
                val height: Int = source.getThumbnailHeight()
                // Example: a width of 600 against source.getWidth() of 1200 gives a ratio of 0.5.
                val ratio: Float = width.toFloat() / source.getWidth()
                val thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // A stride equal to width fills the bitmap row by row from the rendered thumbnail.
                thumbnail.setPixels(source.renderThumbnail(), 0, width, 0, 0, width, height)
                activity.runOnUiThread {
                    activity.handleDecode(result, thumbnail, ratio)
                }
            } catch (e: java.lang.Exception) {
                // nothing decoded in this frame, try the next one
                activity.handler?.post(this)
            } finally {
                // Runs on both success and failure, so each frame starts with a fresh reader
                // state.
                reader.reset()
            }
        }

        override fun run() {
            // While paused it checks again every 500 ms without taking frames, so the loop is
            // still alive after resume.
            if (activity.isPaused) {
                activity.handler?.postDelayed(this, 500)
            } else {
                activity.cameraManager?.requestPreviewFrame(
                    Camera.PreviewCallback { data, camera ->
                        decodeImage(data)
                    }
                )
            }
        }
    }
}
