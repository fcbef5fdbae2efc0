/*
 * Serializable standard record with string metadata, an Int browse_count and vote and collect
 * flags, all with defaults.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class StandardContent(
    var id: String = "",
    var title: String = "",
    var article_date: String = "",
    var publisher: String = "",
    var standard_type: String = "",
    var standard_number: String = "",
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
