/*
 * Serializable record of address, remark, support, tel and unit strings. All of them default to
 * empty, which gives it a no-argument constructor.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AboutBean(
    var address: String = "",
    var remark: String = "",
    var support: String = "",
    var tel: String = "",
    var unit: String = ""
) : Serializable
