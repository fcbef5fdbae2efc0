/*
 * Conference record with cover, start date, browse count, keyword and sponsor lists, and up-vote
 * and collect flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ConferenceContent(
    var id: String = "",
    var title: String = "",
    var cover: String = "",
    var start_date: String = "",
    var browse_count: Int = 0,
    var keyword: List<String> = emptyList(),
    var sponsor: List<String> = emptyList(),
    @get:JvmName("getIs_up_voted") @set:JvmName("setIs_up_voted")
    var is_up_voted: Boolean = false,
    @get:JvmName("getIs_collected") @set:JvmName("setIs_collected")
    var is_collected: Boolean = false
) : Serializable {

    /**
     * The property's JvmName annotations make Java see getIs_up_voted and setIs_up_voted beside
     * this function and set_up_voted. All four read or write the same field, and the is_collected
     * pair below follows the same pattern.
     */
    fun is_up_voted(): Boolean = is_up_voted

    fun set_up_voted(value: Boolean) {
        is_up_voted = value
    }

    fun is_collected(): Boolean = is_collected

    fun set_collected(value: Boolean) {
        is_collected = value
    }
}
