/*
 * Holds a note: an int id plus nullable title, content, image and time.
 */
package com.calvalin.joy.bean

class NotesBean {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var imgUrl: String? = null
    var uptime: String? = null
}
