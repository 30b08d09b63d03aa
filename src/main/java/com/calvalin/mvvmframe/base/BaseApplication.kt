package com.calvalin.mvvmframe.base

import android.app.Application
import android.content.Context

/**
 * Application base of the framework module: keeps the running application for the static
 * accessors that the app's helpers read.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Only set here, so a subclass that overrides onCreate must call super, or every accessor
        // below fails.
        instance = this
    }

    companion object {
        /**
         * Renamed so that the Java getter doesn't clash with getInstance() below.
         */
        @get:JvmName("instanceOrNull")
        @JvmStatic
        var instance: Application? = null
            private set

        /**
         * Throws NullPointerException if called before onCreate has run.
         */
        @JvmStatic
        fun getApplication(): Application = instance!!

        @JvmStatic
        fun getAppContext(): Context = getApplication()

        @JvmStatic
        fun getContext(): Context = getApplication()

        @JvmStatic
        fun getInstance(): Context = getApplication()

        @JvmStatic
        val baseApplication: Context
            get() = getApplication()
    }
}
