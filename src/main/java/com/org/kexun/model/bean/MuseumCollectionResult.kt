/*
 * Collection item with id, source title, publisher list, ISBN, year and image URL, plus two
 * private flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MuseumCollectionResult(
    var id: String = "",
    var source_title: String = "",
    var publisher: List<String> = emptyList(),
    var isbn: String = "",
    var year: String = "",
    var imgUrl: String = "",
    private var isThumbsUp: Boolean = false,
    private var isCollect: Boolean = false
) : Serializable {

    /**
     * isThumbsUp and isCollect are private properties, so these get and set pairs are the
     * accessors declared for outside code to read or change the two flags.
     */
    fun isThumbsUp(): Boolean = isThumbsUp

    fun setThumbsUp(value: Boolean) {
        isThumbsUp = value
    }

    fun isCollect(): Boolean = isCollect

    fun setCollect(value: Boolean) {
        isCollect = value
    }
}
