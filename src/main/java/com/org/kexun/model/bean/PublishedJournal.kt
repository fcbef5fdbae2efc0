/*
 * Serializable journal summary; impact_factor is kept as a string while article_count is an
 * integer.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class PublishedJournal(
    var id: String = "",
    var title: String = "",
    var cover: String = "",
    var article_count: Int = 0,
    var impact_factor: String = ""
) : Serializable
