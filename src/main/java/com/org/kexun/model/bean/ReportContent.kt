/*
 * Serializable report record whose publisher_institution holds InstitutionContent objects;
 * serializing succeeds only if those are serializable too.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ReportContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var article_date: String = "",
    var report_source: String = "",
    var publisher_institution: List<InstitutionContent> = emptyList(),
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable {

    /**
     * Renamed on the JVM because the property getter already takes the name is_up_voted().
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    /**
     * Likewise for is_collected.
     */
    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected
}
