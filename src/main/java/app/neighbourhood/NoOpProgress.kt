/*
 * Progress handler that ignores every report for every key.
 */
package app.neighbourhood

import com.qiniu.android.storage.UpProgressHandler

object NoOpProgress : UpProgressHandler {
    override fun progress(key: String?, percent: Double) {
    }
}
