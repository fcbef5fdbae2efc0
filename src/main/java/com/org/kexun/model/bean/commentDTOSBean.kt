/*
 * Serializable comment with an id, content text and a date string.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class commentDTOSBean(
    var id: String = "",
    var content: String = "",
    var comment_date: String = ""
) : Serializable
