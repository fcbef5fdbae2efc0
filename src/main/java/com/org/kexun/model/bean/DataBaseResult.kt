/*
 * Search-result row with type and subject lists, publisher, a hits count and thumbs-up and collect
 * flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataBaseResult(
    var _id: String = "",
    var title: String = "",
    var type: List<String> = emptyList(),
    var content_type: List<String> = emptyList(),
    var subject_ik: List<String> = emptyList(),
    var publisher: String = "",
    var hits: Int = 0,
    @get:JvmName("getIsThumbsUp")
    var isThumbsUp: Boolean = false,
    @get:JvmName("getIsCollect")
    var isCollect: Boolean = false
) : Serializable {

    /**
     * The property getters are pinned to getIsThumbsUp and getIsCollect, which leaves isThumbsUp()
     * and isCollect() as separate JVM methods returning the same fields.
     */
    fun isThumbsUp(): Boolean = isThumbsUp

    fun isCollect(): Boolean = isCollect
}
