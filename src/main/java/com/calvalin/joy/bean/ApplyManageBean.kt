/*
 * Holds one key application: an int id and state that start at 0, and the applicant's name, phone,
 * relation and room, all nullable text.
 */
package com.calvalin.joy.bean

class ApplyManageBean {
    var id: Int = 0
    var userid: Long = 0
    var name: String? = null
    var phone: String? = null
    var relation: String? = null
    var neighbourhoodName: String? = null
    var roomName: String? = null
    var roomId: String? = null
    var state: Int = 0
}
