/*
 * Holds one comment as a nullable nickname and message.
 */
package com.calvalin.joy.bean

class ZAForumComment {
    var nickname: String? = null
    var msg: String? = null
}
