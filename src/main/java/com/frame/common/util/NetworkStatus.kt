/*
 * Checks, through the application's ConnectivityManager, whether the active network declares
 * internet capability.
 */
package com.frame.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calvalin.mvvmframe.base.BaseApplication

object NetworkStatus {

    /** Whether the active network reaches the internet. */
    val isNetworkAvailable: Boolean
        get() {
            val cm = BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // No manager or no capabilities gives false; the capability is declared, not a test
            // that traffic gets through.
            val capabilities = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
