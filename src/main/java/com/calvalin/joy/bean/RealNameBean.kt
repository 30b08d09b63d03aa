/*
 * Holds a name and an int state that starts at 0.
 */
package com.calvalin.joy.bean

class RealNameBean {
    var name: String? = null
    var state: Int = 0
}
