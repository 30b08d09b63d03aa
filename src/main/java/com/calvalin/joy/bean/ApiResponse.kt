package com.calvalin.joy.bean

import app.listener.ApiException

/**
 * The backend's envelope for every reply: a status code, a message and the data.
 */
class ApiResponse<out T> {
    var code: Int = 0
    var msg: String? = null
    val data: T? = null

    /**
     * The data of a successful reply; a failure code is thrown as an ApiException.
     */
    fun data(): T? {
        // Only code 200 counts as success; any other code throws, carrying msg or an empty
        // message.
        if (code != SUCCESS) {
            throw ApiException(msg ?: "", code)
        }
        return data
    }

    companion object {
        const val SUCCESS = 200
    }
}
