/*
 * Cancellation signal that reports the flag given at construction and never changes.
 */
package app.neighbourhood

import com.qiniu.android.storage.UpCancellationSignal

class CancelCheck(private val cancelled: Boolean) : UpCancellationSignal {
    override fun isCancelled(): Boolean {
        return cancelled
    }
}
