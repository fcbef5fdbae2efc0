/*
 * Cover, id, title and link strings plus an istype flag and a tool_type string.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ContentList(
    var cover: String = "",
    var id: String = "",
    var title: String = "",
    var link: String = "",
    var istype: Boolean = false,
    var tool_type: String = ""
) : Serializable
