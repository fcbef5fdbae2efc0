/*
 * Union record with fields for several item kinds: authors with citation fields and dates,
 * applicants and inventors, standard type and number, and journal ISSN and impact factor. It also
 * holds publisher institutions as InstitutionContent and nested ArticleContent articles. Every
 * field has a default, so unused ones stay empty. browse_count is the one nullable Int here, so
 * readers must handle null even though it defaults to 0.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class KnowledgeServiceData(
    var id: String = "",
    var type: String = "",
    var cn_type: String = "",
    var title: String = "",
    var abstracts: String = "",
    var link: String = "",
    var cover: String = "",
    var author: List<String> = emptyList(),
    var author_id: List<String> = emptyList(),
    var applicant: List<String> = emptyList(),
    var inventor: List<String> = emptyList(),
    var source: String = "",
    var publish_year: String = "",
    var volume: String = "",
    var issue: String = "",
    var first_page: String = "",
    var last_page: String = "",
    var issue_date: String = "",
    var article_date: String = "",
    var start_date: String = "",
    var publisher: String = "",
    var publisher_institution: List<InstitutionContent> = emptyList(),
    var undertaking_institution: String = "",
    var funding_institution: String = "",
    var standard_type: String = "",
    var standard_number: String = "",
    var issn: String = "",
    var impact_factor: String = "",
    var articles: List<ArticleContent> = emptyList(),
    var browse_count: Int? = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false,
    var is_subscribed: Boolean = false
) : Serializable {

    /**
     * These three get trailing-underscore JVM names so they can sit beside the properties' own
     * accessors. Each returns its field as it is.
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected

    @JvmName("is_subscribed_")
    fun is_subscribed(): Boolean = is_subscribed
}
