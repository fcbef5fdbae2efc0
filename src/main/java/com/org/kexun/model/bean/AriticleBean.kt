/*
 * Flat record whose fields span several result kinds: authors with journal citation fields
 * (journal_title, volume, issue and page range), inventor and applicant lists, funding and
 * undertaking institutions, and institution lists. Every field defaults to empty, so whichever
 * subset is filled, the rest read as empty strings or lists.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AriticleBean(
    var id: String = "",
    var title: String = "",
    var start_date: String = "",
    var undertaking_institution: String = "",
    var funding_institution: String = "",
    var author: List<String> = emptyList(),
    var date: String = "",
    var inventor: List<String> = emptyList(),
    var applicant: List<String> = emptyList(),
    var fruits: String = "",
    var scholars: String = "",
    var institution: List<String> = emptyList(),
    var logo: String = "",
    var journal_title: String = "",
    var publish_year: String = "",
    var volume: String = "",
    var issue: String = "",
    var first_page: String = "",
    var last_page: String = ""
) : Serializable
