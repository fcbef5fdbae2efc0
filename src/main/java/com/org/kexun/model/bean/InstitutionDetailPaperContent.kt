/*
 * Paper row: id, title, author list, abstract, source, publication year, volume and issue.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InstitutionDetailPaperContent(
    var id: String = "",
    var title: String = "",
    var author: List<String> = emptyList(),
    var abstracts: String = "",
    var source: String = "",
    var publish_year: String = "",
    var volume: String = "",
    var issue: String = ""
) : Serializable
