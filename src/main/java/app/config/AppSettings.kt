package app.config

import app.download.SharedPrefsHelper
import com.calvalin.mvvmframe.base.BaseApplication
import com.welvalin.app.R

/**
 * The app's settings: the backend address (a resource) and the upload token and file prefix.
 */
object AppSettings {

    @JvmStatic
    fun baseUrl(): String = BaseApplication.getAppContext().getString(R.string.base_url)

    @JvmStatic
    fun uploadUrl(): String = BaseApplication.getAppContext().getString(R.string.upload_url)

    @JvmStatic
    fun saveQiNiuToken(token: String?) {
        // Stored under the key that getUploadToken reads. Keep the two names the same.
        SharedPrefsHelper.putStringPref("QiNiuToken", token)
    }

    @JvmStatic
    fun getUploadToken(): String = SharedPrefsHelper.getStringValue("QiNiuToken")

    @JvmStatic
    fun getFileUrlPrefix(): String = baseUrl() + "files/"
}
