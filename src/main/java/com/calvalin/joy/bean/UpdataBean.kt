/*
 * Describes an app release. It implements Serializable, so it can be put in an Intent or Bundle
 * whole.
 */
package com.calvalin.joy.bean

import java.io.Serializable

class UpdataBean : Serializable {
    var versionName: String? = null
    var versionCode: Int = 0
    var versionDesc: String? = null
    var forceUpdate: Int = 0
    var apkUrl: String? = null
}
