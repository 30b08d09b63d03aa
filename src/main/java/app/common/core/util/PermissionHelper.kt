/*
 * Checks and requests runtime permissions through one shared instance. hasPermissions checks the
 * current state. requestPermissions can toast a reason before asking the system.
 * handlePermissionResult turns the answer the activity receives into a granted or denied callback.
 */
package app.common.core.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.download.ToastUtils

/**
 * Checks and asks for runtime permissions, and passes the answer on.
 */
class PermissionHelper private constructor() {

    interface PermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * True only when each listed permission is granted. With no permissions listed, all() on an
     * empty array gives true.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for perms; with showRationale the reason is shown first. */
    fun requestPermissions(activity: Activity, rationale: String, requestCode: Int, showRationale: Boolean, vararg perms: String) {
        if (showRationale) ToastUtils.show(rationale)
        // The system's answer arrives in the activity's onRequestPermissionsResult with this
        // requestCode.
        ActivityCompat.requestPermissions(activity, perms, requestCode)
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray, callback: PermissionCallback) {
        // An empty grantResults, as when the request is cancelled, counts as denied, and so does a
        // single refused permission.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }

    companion object {
        private val instance = PermissionHelper()

        fun getInstance(): PermissionHelper = instance
    }
}
