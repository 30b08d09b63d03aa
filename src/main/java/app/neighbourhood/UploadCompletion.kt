/*
 * Completion handler for one item of an uploadImages batch. It shares the result list, the
 * remaining-item list and the UploadManager with ImageUploader, so each handler sees the state
 * left by the ones before it. On success it fills the last result entry with its URL and key. It
 * may also upload a video cover bitmap under a fresh key before starting the next item or
 * reporting onSuccess. On failure it shows a toast and passes the item's flag to onError.
 */
package app.neighbourhood

import android.util.Log
import app.config.AppSettings
import app.download.ToastUtils
import app.neighbourhood.upload.ImageUploadCallback
import app.neighbourhood.upload.UploadImageItem
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.ypx.imagepicker.bean.ImageItem
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import org.json.JSONObject

/**
 * Handles one item's result and drives the chain by calling uploadNextImage until imageItems is
 * empty, then reports the full result list; a failed item ends the chain with onError instead.
 */
class UploadCompletion(
    private val resultImageItems: MutableList<UploadImageItem?>,
    private val userFlag: String,
    private val uploadManager: UploadManager,
    private val imageItems: MutableList<UploadImageItem?>,
    private val type: Int?,
    private val size: Int,
    private val callBack: ImageUploadCallback<MutableList<UploadImageItem?>?>?,
    private val itemFlag: Int
) :
    UpCompletionHandler {

    /**
     * path is the key the upload was stored under, which is why it is joined to the file URL
     * prefix below.
     */
    override fun complete(path: String?, info: ResponseInfo?, response: JSONObject?) {
        // isOK() true means the upload succeeded.
        if (info != null && info.isOK) {
            Log.i("JOY_TEST", "updataPicture:${path},${info.error}")

            // uploadNextImage adds the item just before its put, and only one upload is in flight
            // at a time, so the last entry is the one this result belongs to.
            if (resultImageItems.size > 0) {
                val uploadImageModel: UploadImageItem? =
                    resultImageItems[resultImageItems.size - 1]
                // Example: prefix P and key user_topic_42_5000 give the URL P followed by
                // user_topic_42_5000.
                uploadImageModel?.setUrl(AppSettings.getFileUrlPrefix() + path)
                uploadImageModel?.setKey(path)
                val imageItem: ImageItem? = uploadImageModel?.imageItem
                val isVideo: Boolean? = imageItem?.isVideo()
                // Throws if the item or its imageItem is null. Only when isVideo() is true and a bitmap
                // exists is a second cover upload made, and the chain continues from its callback
                // instead.
                if (isVideo!! && uploadImageModel?.videoPicBitmap != null) {
                    // The cover goes up as a byte array under a key built like the item's, with
                    // the same userFlag but a new timestamp.
                    val imageByteArr: ByteArray =
                        CommonUtils.bitmapToBytes(uploadImageModel.videoPicBitmap)
                    val name: String =
                        "${userFlag}${HomeActivity.getLoginBean()?.userid}_${System.currentTimeMillis()}"
                    uploadManager.put(
                        imageByteArr,
                        name,
                        AppSettings.getUploadToken(),
                        object : UpCompletionHandler {
                            // Runs whether or not the cover upload succeeded. A cover failure only
                            // shows a toast and leaves coverUrl unset, and the batch goes on.
                            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                                if (info != null && info.isOK) {
                                    Log.i("JOY_TEST", "updataPicture:${key},${info.error}")
                                    // Set only when the cover upload succeeded.
                                    uploadImageModel?.setCoverUrl(AppSettings.getFileUrlPrefix() + key)
                                } else {
                                    Log.i("JOY_TEST", "updataPicture:${key},${info?.error}")
                                    ToastUtils.show("上传失败")
                                }
                                // This continuation sits inside the cover callback so that the
                                // next item waits until the cover upload finishes.
                                if (imageItems.size > 0) {
                                    Log.d("MTVODUploadClient", "next upload: ${imageItems.size}")
                                    ImageUploader.uploadNextImage(
                                        uploadManager, type, size, imageItems,
                                        callBack, resultImageItems
                                    )
                                } else {
                                    callBack?.onSuccess(resultImageItems)
                                    if (uploadManager != null) {
                                        Log.d("MTVODUploadClient", "cancel")
                                    }
                                }
                            }
                        }, null
                    )
                } else {
                    // A plain image, or a video without a bitmap, continues straight away.
                    if (imageItems.size > 0) {
                        Log.d("MTVODUploadClient", "next upload: ${imageItems.size}")
                        ImageUploader.uploadNextImage(
                            uploadManager, type, size, imageItems,
                            callBack, resultImageItems
                        )
                    } else {
                        callBack?.onSuccess(resultImageItems)
                        if (uploadManager != null) {
                            Log.d("MTVODUploadClient", "cancel")
                        }
                    }
                }
            } else {
                // Reached only when the handler was built with an empty result list. The chain
                // simply continues.
                if (imageItems.size > 0) {
                    Log.d("MTVODUploadClient", "next upload: ${imageItems.size}")
                    ImageUploader.uploadNextImage(
                        uploadManager, type, size, imageItems,
                        callBack, resultImageItems
                    )
                } else {
                    callBack?.onSuccess(resultImageItems)
                    if (uploadManager != null) {
                        Log.d("MTVODUploadClient", "cancel")
                    }
                }
            }
        } else {
            // Both a null info and a non-OK info land here.
            Log.i("JOY_TEST", "updataPicture:${path},${info?.error}")
            ToastUtils.show("上传失败")
            // A failed item ends the batch: onError is its only report, and the items after it
            // are not uploaded.
            callBack?.onError(-1, info?.error, itemFlag.toString())
        }
    }
}
