/*
 * Holds a forum topic with its author (ZAForumUser), optional vote (ZAForumVote) and comment list
 * (ZAForumComment). Counts start at 0, and lists and objects start as null.
 */
package com.calvalin.joy.bean

class TopicBean {
    var id: Int = 0
    var tagid: Int = 0
    var nhid: String = ""
    var forumTag: String? = null
    var location: String? = null
    var content: String? = null
    var date: String? = null
    var alerdfav: Int = 0
    var alervote: Int = 0
    var careAmount: Int = 0
    var commentAmount: Int = 0
    var imgUrls: List<String>? = null
    var videoUrl: String? = null
    var imgSize: String? = null
    var user: ZAForumUser? = null
    var voteType: Int = 0
    var vote: ZAForumVote? = null
    var comments: List<ZAForumComment>? = null
}
