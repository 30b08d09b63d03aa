/*
 * Holds a message row. image starts as an empty string and imgUrls as an empty mutable list, so
 * neither is null before it is set.
 */
package com.calvalin.joy.bean

class TopicMessageBean {
    var id: Int = 0
    var icon: String? = null
    var name: String? = null
    var content: String? = null
    var content2: String? = null
    var date: String? = null
    var image: String = ""
    var imgUrls: ArrayList<String> = ArrayList()
}
