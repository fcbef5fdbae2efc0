/*
 * Serializable tool entry: cover, id, title and link strings.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ToolBean(
    var cover: String = "",
    var id: String = "",
    var title: String = "",
    var link: String = ""
) : Serializable
