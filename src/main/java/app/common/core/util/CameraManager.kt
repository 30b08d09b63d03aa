package app.common.core.util

import android.graphics.Rect
import android.hardware.Camera
import android.view.SurfaceHolder
import com.google.zxing.PlanarYUVLuminanceSource

/**
 * The back camera previewing on a surface: hands single preview frames (NV21) to a callback and
 * cuts the scan box, a centred square of 5/8 of the frame's short side, out of them.
 */
class CameraManager {
    var camera: Camera? = null
        private set
    var framingRect: Rect? = null
        private set
    private var previewSize: Camera.Size? = null

    fun openDriver(holder: SurfaceHolder) {
        val camera = Camera.open()
        camera.setPreviewDisplay(holder)
        val size = camera.parameters.previewSize
        previewSize = size
        // Example: a 1280×720 preview gives side 720*5/8 = 450, left (1280-450)/2 = 415 and top
        // (720-450)/2 = 135.
        val side = minOf(size.width, size.height) * 5 / 8
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        framingRect = Rect(left, top, left + side, top + side)
        camera.startPreview()
        // Set only after the preview has started, so requestPreviewFrame and setTorch see null
        // until then.
        this.camera = camera
    }

    fun closeDriver() {
        // Closing before opening, or twice, does nothing.
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun requestPreviewFrame(callback: Camera.PreviewCallback) {
        // One-shot: each frame needs a new request.
        camera?.setOneShotPreviewCallback(callback)
    }

    fun setTorch(on: Boolean) {
        val camera = camera ?: return
        camera.parameters = camera.parameters.apply {
            flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        }
    }

    fun buildLuminanceSource(data: ByteArray): PlanarYUVLuminanceSource {
        // Throws if openDriver has not run. The rect is in preview-frame coordinates, matching
        // data's width and height.
        val size = previewSize!!
        val rect = framingRect!!
        return PlanarYUVLuminanceSource(data, size.width, size.height, rect.left, rect.top, rect.width(), rect.height(), false)
    }
}
