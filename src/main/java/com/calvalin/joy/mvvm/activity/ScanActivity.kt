package com.calvalin.joy.mvvm.activity

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Handler
import app.common.core.util.CameraManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.EnumMap

class ScanActivity {

    class DecodeTask(private val activity: ScanActivity) :
        Runnable {
        private val reader: QRCodeReader =
            QRCodeReader()
        private val hints: MutableMap<DecodeHintType, Any?> =
            EnumMap<DecodeHintType, Any?>(
                DecodeHintType::class.java
            )

        /**
         * A null cameraManager throws before the try, so the self-repost below does not apply to
         * it.
         */
        private fun decodeImage(data: ByteArray) {
            val cameraManager: CameraManager? = activity.cameraManager
            val source = cameraManager!!.buildLuminanceSource(data)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                // Points found while decoding go to the scanner view on the UI thread, which may
                // be null by then.
                hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] =
                    ResultPointCallback { dot ->
                        activity.runOnUiThread {
                            val scanBoxView = activity.scannerView
                            scanBoxView?.addPoint(dot)
                        }
                    }
                val result = reader.decode(bitmap, hints)
                val width: Int = source.getThumbnailWidth()
                val height: Int = source.getThumbnailHeight()
                // Example: a width of 600 against source.getWidth() of 1200 gives a ratio of 0.5.
                val ratio: Float = width.toFloat() / source.getWidth()
                val thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                thumbnail.setPixels(source.renderThumbnail(), 0, width, 0, 0, width, height)
                // The decode and the pixel copy happen on this thread; only the result crosses to
                // the UI thread.
                activity.runOnUiThread {
                    activity.handleDecode(result, thumbnail, ratio)
                }
            } catch (e: java.lang.Exception) {
                // nothing decoded in this frame, try the next one
                val handler: Handler? = activity.handler
                handler?.post(this)
            } finally {
                // Runs after every attempt, decoded or not.
                reader.reset()
            }
        }

        override fun run() {
            // While paused, no frame is requested, and the task checks again every 500 ms.
            if (activity.isPaused) {
                val handler: Handler? = activity.handler
                handler?.postDelayed(this, 500)
            } else {
                val cameraManager: CameraManager? = activity.cameraManager
                cameraManager?.requestPreviewFrame(
                    Camera.PreviewCallback { data, camera ->
                        decodeImage(data)
                    }
                )
            }
        }
    }
}
