/*
 * Article record with citation fields, a browse count and the current up-vote and collect flags.
 * It also holds related trainings and schools as Schools lists, and tutors and students as Tutors
 * lists. The booleans default to false and browse_count to zero.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ArticleContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var author: List<String> = emptyList(),
    var source: String = "",
    var publish_year: String = "",
    var volume: String = "",
    var issue: String = "",
    var issn: String = "",
    var first_page: String = "",
    var last_page: String = "",
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false,
    var trainings: List<Schools> = emptyList(),
    var schools: List<Schools> = emptyList(),
    var tutors: List<Tutors> = emptyList(),
    var students: List<Tutors> = emptyList()
) : Serializable
