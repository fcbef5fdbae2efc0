/*
 * Title and count pair; num is a string, not a number.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class TopBean(
    var title: String = "",
    var num: String = ""
) : Serializable
