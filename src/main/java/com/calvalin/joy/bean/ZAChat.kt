/*
 * Holds one chat entry. upid starts at 0, and the other fields are nullable.
 */
package com.calvalin.joy.bean

class ZAChat {
    var id: Int? = null
    var uptime: String? = null
    var nickname: String? = null
    var profile: String? = null
    var userid: Long? = null
    var llqbackground: String? = null
    var signature: String? = null
    var msg: String? = null
    var upid: Int = 0
    var upnickname: String? = null
}
