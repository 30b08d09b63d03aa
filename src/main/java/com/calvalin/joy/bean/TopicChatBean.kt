/*
 * Wraps a nullable list of ZAChat entries.
 */
package com.calvalin.joy.bean

class TopicChatBean {
    var chat: List<ZAChat>? = null
}
