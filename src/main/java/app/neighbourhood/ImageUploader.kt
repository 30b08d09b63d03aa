/*
 * Builds a Qiniu UploadManager from the upload_url setting and puts files under keys made from a
 * type prefix, the login user id and the current time in milliseconds. uploadImage sends one file
 * with the caller's handler. uploadImages uploads a list one item at a time. uploadNextImage takes
 * the head of imageItems, moves it to resultImageItems and puts it with an UploadCompletion, whose
 * callback calls uploadNextImage again until the list is empty. The same mutable lists and manager
 * are passed through every step of one batch, so the caller's imageItems list is drained as the
 * batch runs.
 */
package app.neighbourhood

import android.util.Log
import app.config.AppSettings
import app.neighbourhood.upload.ImageUploadCallback
import app.neighbourhood.upload.UploadImageItem
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

object ImageUploader {

    /**
     * Type codes that choose the key prefix. uploadImage recognises only the first two, so
     * TAG_UPDATA_TOPIC falls back to user_icon_ there.
     */
    const val TAG_UPDATA_HEAD: Int = 1
    const val TAG_UPDATA_BACKGROUND: Int = 2
    const val TAG_UPDATA_TOPIC: Int = 3

    private fun createUploadManager(): UploadManager {
        // The upload host is the upload_url setting; its scheme decides https.
        val uploadUrl = AppSettings.uploadUrl()
        // substringAfter drops the scheme, or keeps the whole string when it has no "://". Any
        // value not starting with https: turns https off. Both timeouts are 90 and failed requests
        // are retried up to 3 times.
        val builder = Configuration.Builder()
            .connectTimeout(90)
            .zone(FixedZone(arrayOf(uploadUrl.substringAfter("://"))))
            .useHttps(uploadUrl.startsWith("https:"))
            .retryMax(3)
            .responseTimeout(90)
        val config = builder.build()
        return UploadManager(config)
    }

    fun testUpload() {
        val options =
            UploadOptions(null, null, false, NoOpProgress, CancelCheck(false))
        createUploadManager().put(
            "",
            "",
            "",
            NoOpCompletion(),
            options
        )
    }

    fun uploadImage(path: String?, type: Int = TAG_UPDATA_HEAD, completionHandler: UpCompletionHandler) {
        try {
            // Any type other than the two tags keeps the user_icon_ prefix.
            var userFlag = "user_icon_"
            when (type) {
                TAG_UPDATA_HEAD -> userFlag = "user_icon_"
                TAG_UPDATA_BACKGROUND -> userFlag = "user_bg_"
            }
            // Example: type 2, user id 42 and time 5000 give user_bg_42_5000. A missing login bean
            // puts null in place of the id.
            var name: String =
                "${userFlag}${HomeActivity.getLoginBean()?.userid}_${System.currentTimeMillis()}"
            val uploadManager: UploadManager = createUploadManager()
            // Options are null. Any exception thrown here is caught and dropped without a report.
            uploadManager.put(path, name, AppSettings.getUploadToken(), completionHandler, null);

        } catch (e: Exception) {
        }
    }

    fun uploadImages(
        type: Int = TAG_UPDATA_TOPIC,
        imageItems: MutableList<UploadImageItem?>,
        callBack: ImageUploadCallback<MutableList<UploadImageItem?>?>?
    ) {
        try {
            // One manager serves the whole batch. size is the starting count, and the result list
            // starts empty.
            val uploadManager: UploadManager = createUploadManager()
            uploadNextImage(
                uploadManager, type, imageItems.size,
                imageItems, callBack, ArrayList<UploadImageItem?>()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Only exceptions thrown while starting the first put reach here. Upload failures are
            // reported by UploadCompletion.
            callBack?.onError(-1, e.message, "")
        }
    }

    fun uploadNextImage(
        uploadManager: UploadManager,
        type: Int?,
        size: Int,
        imageItems: MutableList<UploadImageItem?>,
        callBack: ImageUploadCallback<MutableList<UploadImageItem?>?>?,
        resultImageItems: MutableList<UploadImageItem?>
    ) {
        // Unlike uploadImage, TAG_UPDATA_TOPIC maps to user_topic_ here, and a null type keeps
        // user_icon_.
        var userFlag = "user_icon_"
        when (type) {
            TAG_UPDATA_HEAD -> userFlag = "user_icon_"
            TAG_UPDATA_BACKGROUND -> userFlag = "user_bg_"
            TAG_UPDATA_TOPIC -> userFlag = "user_topic_"
        }
        val name: String =
            "${userFlag}${HomeActivity.getLoginBean()?.userid}_${System.currentTimeMillis()}"
        Log.d("MTVODUploadClient ", "size:${imageItems.size}")
        // Calling uploadImages with an empty list reaches onSuccess here at once with an empty
        // result. Later items end through UploadCompletion, which checks the size itself before
        // calling back in.
        if (imageItems.size > 0) {
            // Removing from the shared list is what moves the chain forward. The item is added to
            // the results before the put so that UploadCompletion finds it as the last result
            // entry.
            val uploadImageModel = imageItems.removeAt(0)
            val imagePath: String = uploadImageModel!!.imageItem.path
            // The flag is passed to UploadCompletion so that a failure can be reported with it.
            val itemFlag: Int = uploadImageModel.flag
            resultImageItems.add(uploadImageModel)
            uploadManager.put(
                imagePath,
                name,
                AppSettings.getUploadToken(),
                UploadCompletion(
                    resultImageItems, userFlag, uploadManager, imageItems, type,
                    size, callBack, itemFlag
                ), null
            )
        } else {
            callBack?.onSuccess(resultImageItems)
        }
    }


}
