/*
 * Holds a topic's vote with its list of ZAForumVoteOption entries. didVoteOptionId starts at -1,
 * while the other ints start at 0.
 */
package com.calvalin.joy.bean

class ZAForumVote {
    var id: Int = 0
    var title: String? = null
    var onlyOwner: Int = 0
    var voteAmount: Int = 0
    var didVoteOptionId: Int = -1
    var endDate: String? = null
    var endDateLong: Long = 0
    var voteType: Int = 0
    var validOptionAmout: Int = 0
    var voteOptions: List<ZAForumVoteOption>? = null
}
