/*
 * Institution record with logo, abstract, keyword and institution lists, scholar and fruit counts
 * held as strings, a browse count, and up-vote and collect flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InstitutionContent(
    var id: String = "",
    var title: String = "",
    var logo: String = "",
    var abstracts: String = "",
    var keyword: List<String> = emptyList(),
    var institution: List<String> = emptyList(),
    var scholars: String = "",
    var fruits: String = "",
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable {

    /**
     * These two have trailing-underscore JVM names so they sit beside the properties' generated
     * accessors. Each returns its field unchanged.
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected
}
