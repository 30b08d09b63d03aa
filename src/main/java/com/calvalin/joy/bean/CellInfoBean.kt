/*
 * Holds three nullable text fields: title, address and phone.
 */
package com.calvalin.joy.bean

class CellInfoBean {
    var title: String? = null
    var address: String? = null
    var phone: String? = null
}
