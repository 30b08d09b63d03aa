/*
 * Reads facts about the running app from the package manager (version name and code, manifest
 * meta-data entries, the current process name) and starts the system installer for a downloaded
 * APK. Every method is stateless and takes its Context per call, except that getChannel falls back
 * to BaseApplication.instance when none is passed. isListedChannel builds on getChannel, so an
 * absent channel key and a failed lookup both end as false.
 */
package app.download

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.content.FileProvider
import com.calvalin.mvvmframe.base.BaseApplication
import java.io.File

object AppUtils {

    /**
     * 获取应用程序版本名称
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        // Any exception from the lookup yields an empty string, and a null or empty version name
        // is turned into one too, so this method never actually returns null.
        try {
            val packageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            val versionName: String? = packInfo.versionName
            return if (versionName.isNullOrEmpty()) "" else versionName
        } catch (e: Exception) {
            return ""
        }

    }

    @JvmStatic
    fun getChannel(context: Context?): String? {
        try {
            // An explicit context wins; the application instance is consulted only when context is
            // null.
            if (context != null) {
                val appInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                // With no meta-data bundle at all, metaData is null and the call throws
                // NullPointerException, which the RuntimeException branch catches so the method
                // returns an empty string; a bundle that lacks the key returns null instead.
                return appInfo.metaData.getString("UMENG_CHANNEL")
            }
            val application: Application? = BaseApplication.instance
            if (application != null) {
                val appInfo = application.getPackageManager()
                    .getApplicationInfo(
                        application.getPackageName(),
                        PackageManager.GET_META_DATA
                    )
                return appInfo.metaData.getString("UMENG_CHANNEL")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (r: RuntimeException) {
            r.printStackTrace()
        }

        // Reached when both the context and the application instance are null, or when a lookup
        // threw.
        return ""
    }

    /**
     * 获取应用程序版本号
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        // Stays 0 if the lookup throws, so 0 signals that the code could not be read.
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return versionCode
    }

    /**
     * 获取进程名
     */
    fun getProcessName(context: Context): String {
        val pid = Process.myPid()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the entry whose pid equals this process's pid; if none matches, the empty string
        // below is returned.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return ""
    }

    fun getTdAppId(context: Context?): String? {
        // A null context short-circuits to a fixed literal rather than null, unlike the not-found
        // case below, which returns null.
        if (context == null) return "joke"
        var info: ApplicationInfo? = null
        try {
            info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData.getString("TD_APP_ID")
        } catch (ignored: PackageManager.NameNotFoundException) {

        }

        return null
    }

    /**
     * 安装apk
     */
    fun installApk(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared in the manifest whose paths cover this file, otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(url))
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The installer reads the APK through the content URI, not by file path, so it needs this
        // temporary read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // No new-task flag is added, so the context passed in should be an Activity.
        context.startActivity(intent)
    }

    fun isListedChannel(context: Context?): Boolean {
        val channel = getChannel(context)
        return if (channel != null) {
            // Only exact, case-sensitive matches against the names below count; the empty string
            // from a failed lookup falls to else and gives false.
            when (channel) {
                "bamenshenqi1",
                "dx9",
                "dx58",
                "dx70",
                "dx71",
                "dx72",
                "dx73",
                "dx74",
                "dx75",
                "dx76",
                "dx77",
                "dx78",
                "dx79",
                "dx150",
                "mgdx4",
                "myapptg",
                "dx1",
                "dx2",
                "dx68",
                "dx69",
                "dx80",
                "dx81",
                "dx82",
                "dx83",
                "dx84",
                "dx85",
                "dx86",
                "dx87",
                "dx88",
                "dx89",
                "dx90",
                "dx91",
                "dx92",
                "dx93",
                "dx94",
                "dx95",
                "dx96",
                "dx97",
                "dx98",
                "dx99",
                "dx100",
                "dx101",
                "dx102",
                "dx103",
                "dx104",
                "dx105",
                "dx106",
                "dx107",
                "dx108",
                "dx109",
                "dx110",
                "dx111",
                "dx112",
                "dx113",
                "dx114",
                "dx115",
                "dx116",
                "dx117",
                "dx118",
                "dx119",
                "dx120",
                "dx121",
                "dx122",
                "dx123",
                "dx124",
                "dx125",
                "dx126",
                "dx127",
                "dx128",
                "dx129",
                "dx130",
                "dx131",
                "dx132",
                "dx133",
                "dx134",
                "dx135",
                "dx136",
                "dx137",
                "dx138",
                "dx139",
                "dx140",
                "dx141",
                "dx142",
                "dx143",
                "dx144",
                "dx145",
                "dx146",
                "dx147",
                "dx148",
                "dx149" -> true
                else -> false
            }
        } else {
            // A channel key missing from an existing meta-data bundle gives null and lands here.
            false
        }
    }

}
