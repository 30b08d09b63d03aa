/*
 * Holds one topic message: two int ids and nullable text fields.
 */
package com.calvalin.joy.bean

class TopicMessage {
    var id: Int = 0
    var scid: Int = 0
    var profile: String? = null
    var nickname: String? = null
    var memo: String? = null
    var msg: String? = null
    var uptime: String? = null
    var pics: String? = null
}
