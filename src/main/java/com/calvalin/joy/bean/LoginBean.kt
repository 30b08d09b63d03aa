/*
 * Holds the logged-in session. HomeActivity keeps it in userHolder and stores it as Gson JSON
 * under the "LoginBean" key; its name goes with key applications.
 */
package com.calvalin.joy.bean

class LoginBean {
    var token: String? = null
    var userid: Long = 0
    var lockToken: Long = 0
    var nickname: String? = null
    var profile: String? = null
    var signature: String? = null
    var llqbackground: String? = null
    var name: String? = null
    var sex: Int = 0
    var phone: String? = null
}
