/*
 * Name and value string pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class JtBzBean(
    var name: String = "",
    var value: String = ""
) : Serializable
