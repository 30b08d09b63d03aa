package app.neighbourhood.upload

/** The result of an upload batch: onError for each failed item (its flag), then onSuccess with every item. */
interface ImageUploadCallback<T> {
    fun onSuccess(result: T)

    /**
     * code and msg describe one item's failure. msg may be null.
     */
    fun onError(code: Int, msg: String?, flag: String)
}
