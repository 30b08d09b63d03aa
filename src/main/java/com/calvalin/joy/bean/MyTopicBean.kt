/*
 * Holds one topic row. Its int fields start at 0 and uptime at an empty string.
 */
package com.calvalin.joy.bean

class MyTopicBean {
    var id: Int = 0
    var uptime: String = ""
    var pics: String? = null
    var from: String? = null
    var msg: String? = null
    var title: String? = null
    var flag: Int = 0
}
