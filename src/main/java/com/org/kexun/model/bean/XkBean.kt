/*
 * Tree node: code, label and value, plus a list of children.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class XkBean(
    var code: String = "",
    var label: String = "",
    var value: String = "",
    var children: List<Children> = emptyList()
) : Serializable
