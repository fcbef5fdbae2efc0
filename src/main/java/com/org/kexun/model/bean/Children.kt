/*
 * Code, label and value strings, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Children(
    var code: String = "",
    var label: String = "",
    var value: String = ""
) : Serializable
