/*
 * Journal record with abstract, cover, ISSN and CN codes, impact factor, issue_code, lasc and clc
 * codes, and collection, manager and sponsor lists. It also holds a browse count plus up-vote,
 * collect and subscribe flags, each defaulting to false.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class JournalContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var cover: String = "",
    var issn: String = "",
    var cn: String = "",
    var impact_factor: String = "",
    var issue_code: String = "",
    var lasc: String = "",
    var clc: String = "",
    var collection: List<String> = emptyList(),
    var manager: List<String> = emptyList(),
    var sponsor: List<String> = emptyList(),
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false,
    var is_subscribed: Boolean = false
) : Serializable {

    /**
     * Each of these three has a trailing-underscore JVM name so it can sit beside the matching
     * property accessors. Each returns its property unchanged.
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected

    @JvmName("is_subscribed_")
    fun is_subscribed(): Boolean = is_subscribed
}
