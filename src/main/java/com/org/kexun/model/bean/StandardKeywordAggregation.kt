/*
 * Keyword bucket with the same fields as SearchList, minus ischeck.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class StandardKeywordAggregation(
    var key: String = "",
    var origin_key: String = "",
    var value: Int = 0
) : Serializable
