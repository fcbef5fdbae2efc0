/*
 * Union-style result record whose fields cover journal citations, inventors and applicant experts,
 * nominating and granting institutions, and scholar and fruit counts held as strings. Every field
 * defaults to empty, so unused ones stay blank.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class FruitsContent(
    var id: String = "",
    var title: String = "",
    var cover: String = "",
    var fruits: String = "",
    var scholars: String = "",
    var author: List<String> = emptyList(),
    var institution: List<String> = emptyList(),
    var date: String = "",
    var publish_date: String = "",
    var nominate_institution: List<Institution> = emptyList(),
    var award_grant_institution: List<Institution> = emptyList(),
    var inventor: List<String> = emptyList(),
    var applicant_expert: List<String> = emptyList(),
    var journal_title: String = "",
    var publish_year: String = "",
    var issue: String = "",
    var first_page: String = "",
    var last_page: String = ""
) : Serializable {

    /**
     * Id and title pair for an institution, also used by AwardsContent.
     */
    data class Institution(
        var id: String = "",
        var title: String = ""
    ) : Serializable
}
