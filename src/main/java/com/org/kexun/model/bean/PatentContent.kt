/*
 * Serializable patent record with list fields, an optional nested ProjectContent and vote and
 * collect flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class PatentContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var issue_date: String = "",
    var browse_count: Int = 0,
    var applicant: List<String> = emptyList(),
    var inventor: List<String> = emptyList(),
    var assignee_expert: String = "",
    var transfer_date: String = "",
    var transfer_amount: String = "",
    var project: ProjectContent? = null,
    var family: List<Family> = emptyList(),
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable {

    /**
     * The JVM getter of is_up_voted is already named is_up_voted(), so this function gets another
     * JVM name to avoid a signature clash; both return the same field.
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    /**
     * Same renaming for is_collected.
     */
    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected
}
