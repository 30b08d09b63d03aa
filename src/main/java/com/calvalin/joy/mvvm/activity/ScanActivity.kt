package com.calvalin.joy.mvvm.activity

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Handler
import app.common.core.util.CameraManager
import g.h.c.BinaryBitmap
import g.h.c.DecodeHintType
import g.h.c.ResultPointCallback
import g.h.c.f0.a
import g.h.c.z.j
import java.util.EnumMap

class ScanActivity {

    class DecodeTask(private val activity: ScanActivity) :
        Runnable {
        private val reader: a =
            a()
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
            val bitmap = BinaryBitmap(j(source))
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
                val result = reader.a(bitmap, hints)
                val width: Int = source.l()
                val height: Int = source.k()
                // Example: a width of 600 against source.e() of 1200 gives a ratio of 0.5.
                val ratio: Float = width.toFloat() / source.e()
                val thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                thumbnail.setPixels(source.m(), 0, width, 0, 0, width, height)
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
                reader.e()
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
