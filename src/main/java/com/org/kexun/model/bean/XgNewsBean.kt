/*
 * Serializable news item that keeps article_date and date, and report_source and source, as
 * separate strings; author and institution are lists.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class XgNewsBean(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var cover: String = "",
    var author: List<String> = emptyList(),
    var institution: List<String> = emptyList(),
    var publish_institution: String = "",
    var report_source: String = "",
    var source: String = "",
    var article_date: String = "",
    var date: String = ""
) : Serializable
