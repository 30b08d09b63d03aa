package app.neighbourhood

import g.m.a.f.r

object NoOpProgress : r {
    /**
     * Progress updates are ignored.
     */
    override fun b(key: String?, percent: Double) {
    }
}
