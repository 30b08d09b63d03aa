package app.download

object EmptyUtils {
    /** True for null and for an empty text, collection or map. */
    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        // Any other type, arrays included, counts as not empty.
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        else -> false
    }
}
