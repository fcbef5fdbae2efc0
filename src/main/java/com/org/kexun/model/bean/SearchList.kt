/*
 * Filter option with a count and a mutable checked flag.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class SearchList(
    var key: String = "",
    var origin_key: String = "",
    var value: Int = 0,
    var ischeck: Boolean = false
) : Serializable
