/*
 * Name and avatar with a numeric scholar_count, while fruit_count is held as a string.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Copyrighters(
    var name: String = "",
    var avatar: String = "",
    var scholar_count: Int = 0,
    var fruit_count: String = ""
) : Serializable
