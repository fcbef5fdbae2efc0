/*
 * Item with source title, publisher list, ISBN, year and image URL. managing_contrib is a nullable
 * ManagingContrib holding the contributor's full name, and it is null by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MuseumResult(
    var id: String = "",
    var source_title: String = "",
    var managing_contrib: ManagingContrib? = null,
    var publisher: List<String> = emptyList(),
    var isbn: String = "",
    var year: String = "",
    var imgUrl: String = ""
) : Serializable {

    data class ManagingContrib(
        var contrib_full_name: String = ""
    ) : Serializable
}
