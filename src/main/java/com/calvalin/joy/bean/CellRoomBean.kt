/*
 * Pairs a room's display name with its id; room pickers show roomName, and requests send roomId.
 */
package com.calvalin.joy.bean

class CellRoomBean {
    var roomName: String = ""
    var roomId: String? = null
}
