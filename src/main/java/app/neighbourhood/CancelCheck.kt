package app.neighbourhood

import g.m.a.f.n

/**
 * Fixed answer set at construction; it never changes mid-upload.
 */
class CancelCheck(private val cancelled: Boolean) : n {
    override fun isCancelled(): Boolean {
        return cancelled
    }
}
