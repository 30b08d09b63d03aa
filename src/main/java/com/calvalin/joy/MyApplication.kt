/*
 * Sets up the process when it starts. It stores the context, tracks activities, restores the
 * session and starts pre-login. It then adds the account with periodic sync and sets the default
 * refresh header and footer.
 */
package com.calvalin.joy

import android.content.Context
import app.ble.account.AccountHelper
import app.neighbourhood.ActivityTracker
import app.prelogin.PreLoginManager
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welvalin.app.R

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Stored right after super.onCreate. Reading context earlier throws, because it is
        // lateinit.
        context = this
        ActivityTracker.register(this)
        HomeActivity.restoreSession()
        PreLoginManager.init(this, getString(R.string.prelogin_app_id))
        AccountHelper.addAccount(this)
        // Periodic sync is turned on only after the account has been added.
        AccountHelper.enablePeriodicSync()
        // These default creators apply to any SmartRefreshLayout created without its own header or
        // footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
