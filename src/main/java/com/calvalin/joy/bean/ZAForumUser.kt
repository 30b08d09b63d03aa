/*
 * Holds a topic author. tags starts as an empty list and name as an empty string, so neither is
 * null by default.
 */
package com.calvalin.joy.bean

class ZAForumUser {
    var tags: ArrayList<String> = ArrayList()
    var name: String = ""
    var icon: String? = null
    var userid: Long? = null
    var llqbackground: String? = null
    var signature: String? = null
}
