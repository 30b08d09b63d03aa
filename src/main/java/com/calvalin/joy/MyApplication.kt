package com.calvalin.joy

import android.content.Context
import app.ble.account.AccountHelper
import app.neighbourhood.ActivityTracker
import app.prelogin.PreLoginManager
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BaseApplication
import com.welvalin.app.R

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        context = this
        ActivityTracker.register(this)
        HomeActivity.restoreSession()
        PreLoginManager.init(this, getString(R.string.prelogin_app_id))
        AccountHelper.addAccount(this)
        AccountHelper.enablePeriodicSync()
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
