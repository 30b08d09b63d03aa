package app.notify

/** The platform the downloads run on: one for the process. */
object Platform {
    @JvmStatic
    fun get(): Platform = this
}
