/*
 * Holds a topic's details, its author's profile fields and its vote fields in one flat object.
 * Ints start at 0 and most strings at empty strings.
 */
package com.calvalin.joy.bean

class TopicDetailBean {
    var id: Int = 0
    var tagid: Int = 0
    var nhid: String = ""
    var from: String? = null
    var msg: String? = null
    var title: String? = null
    var alerdfav: Int = 0
    var alervote: Int = 0
    var uptime: String = ""
    var favoritestotal: Int = 0
    var commenttotal: Int = 0
    var pics: String? = null
    var ulevel: Int = 0
    var nickname: String = ""
    var profile: String? = null
    var userid: Long = 0
    var llqbackground: String? = null
    var signature: String? = null
    var voteid: Int = 0
    var iowner: Int = 0
    var totalvote: Int = 0
    /**
     * Starts at -1, while every other int here starts at 0.
     */
    var oid: Int = -1
    var endtime: String = ""
    var options: String = ""
    /**
     * Twenty int counters, total0 through total19, each starting at 0; nothing in the class ties
     * them to the entries of options.
     */
    var total0: Int = 0
    var total1: Int = 0
    var total2: Int = 0
    var total3: Int = 0
    var total4: Int = 0
    var total5: Int = 0
    var total6: Int = 0
    var total7: Int = 0
    var total8: Int = 0
    var total9: Int = 0
    var total10: Int = 0
    var total11: Int = 0
    var total12: Int = 0
    var total13: Int = 0
    var total14: Int = 0
    var total15: Int = 0
    var total16: Int = 0
    var total17: Int = 0
    var total18: Int = 0
    var total19: Int = 0
}
