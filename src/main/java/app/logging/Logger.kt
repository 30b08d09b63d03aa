/*
 * Wraps android.util.Log behind one shared on/off switch and a default tag. Each level has two
 * overloads: one that uses the companion tag and one that takes the caller's tag. Every call does
 * nothing while isShow is false.
 */
package app.logging

import android.util.Log
import kotlin.jvm.JvmStatic

class Logger {
    companion object {
        /**
         * Read by every logging method, so setDebug(false) silences all output until it is set
         * true again.
         */
        var isShow = true
        /**
         * Only the single-argument overloads use this tag, and a change here affects every later
         * call.
         */
        var tag = "BmLog"

        @JvmStatic
        fun setDebug(debug: Boolean) {
            isShow = debug
        }

        // VERBOSE
        @JvmStatic
        fun verbose(msg: String?) {
            if (isShow) {
                // The "$msg" template turns a null message into the text "null".
                Log.v(tag, "$msg")
            }
        }

        /**
         * The tag parameter shadows the companion tag, so a null tag is passed on to Log rather
         * than replaced by the default.
         */
        @JvmStatic
        fun verbose(tag: String?, msg: String?) {
            if (isShow) {
                Log.v(tag, "$msg")
            }
        }

        // DEBUG
        @JvmStatic
        fun debug(msg: String?) {
            if (isShow) {
                Log.d(tag, "$msg")
            }
        }


        @JvmStatic
        fun debug(tag: String?, msg: String?) {
            if (isShow) {
                Log.d(tag, "$msg")
            }
        }

        // INFO
        @JvmStatic
        fun info(msg: String?) {
            if (isShow) {
                Log.i(tag, "$msg")
            }
        }

        @JvmStatic
        fun info(tag: String?, msg: String?) {
            if (isShow) {
                Log.i(tag, "$msg")
            }
        }

        // WARN
        @JvmStatic
        fun warn(msg: String?) {
            if (isShow) {
                Log.w(tag, "$msg")
            }
        }

        @JvmStatic
        fun warn(tag: String?, msg: String?) {
            if (isShow) {
                Log.w(tag, "$msg")
            }
        }

        // ERROR
        @JvmStatic
        fun error(msg: String?) {
            if (isShow) {
                Log.e(tag, "$msg")
            }
        }

        @JvmStatic
        fun error(tag: String?, msg: String?) {
            if (isShow) {
                Log.e(tag, "$msg")
            }
        }
    }
}
