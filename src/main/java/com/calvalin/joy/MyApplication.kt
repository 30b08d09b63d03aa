package com.calvalin.joy

import android.content.Context
import com.calvalin.mvvmframe.base.BaseApplication

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
