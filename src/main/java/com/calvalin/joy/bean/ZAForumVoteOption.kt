/*
 * Holds one vote option: its text and two ints that start at 0.
 */
package com.calvalin.joy.bean

class ZAForumVoteOption {
    var content: String = ""
    var voteId: Int = 0
    var voteAmount: Int = 0
}
