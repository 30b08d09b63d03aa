/*
 * Holds one member of a room; GrantKeyActivity shows nickname and phone and selects rows by
 * userid.
 */
package com.calvalin.joy.bean

class RoomUserBean {
    var userid: Long = 0
    var nickname: String? = null
    var phone: String? = null
    var roleType: Int = 0
    var roomId: String? = null
}
