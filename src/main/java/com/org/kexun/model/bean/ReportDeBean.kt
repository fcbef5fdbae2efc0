/*
 * Serializable report record with the scalar fields of ReportContent but no publisher list and no
 * helper functions.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ReportDeBean(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var article_date: String = "",
    var report_source: String = "",
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
