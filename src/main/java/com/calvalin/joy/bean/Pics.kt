/*
 * Holds media fields: a nullable list of image URLs and nullable video and size strings.
 */
package com.calvalin.joy.bean

class Pics {
    var imgUrls: List<String>? = null
    var videoImg: String? = null
    var videoUrl: String? = null
    var imgSize: String? = null
}
