/*
 * Pairs an int tagid with a tag name that starts empty.
 */
package com.calvalin.joy.bean

class TopicTagBean {
    var tagid: Int = 0
    var name: String = ""
}
