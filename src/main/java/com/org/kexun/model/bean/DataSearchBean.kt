/*
 * Name and content string pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataSearchBean(
    var name: String = "",
    var content: String = ""
) : Serializable
