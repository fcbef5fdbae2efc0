/*
 * Detail response split into a nullable data record and a nullable relateData list of
 * ResultDataBase items. Both default to null, so callers must check them before reading.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataBaseDetailBean(
    var data: Data? = null,
    var relateData: RelateData? = null
) : Serializable {

    /**
     * Carries both id and _id, ik-suffixed title and abstract variants, and content_type, subject
     * and type lists. It also holds url, introUrl and trainUrl links, a hits count and thumbs-up
     * and collect flags.
     */
    data class Data(
        var id: String = "",
        var _id: String = "",
        var title: String = "",
        var title_ik: String = "",
        var title_abbreviation: String = "",
        var abstract_ik: String = "",
        var content_type: List<String> = emptyList(),
        var subject: List<String> = emptyList(),
        var type: List<String> = emptyList(),
        var publisher: String = "",
        var url: String = "",
        var introUrl: String = "",
        var trainUrl: String = "",
        var collect_institute_name: List<String> = emptyList(),
        var hits: Int = 0,
        var isThumbsUp: Boolean = false,
        var isCollect: Boolean = false
    ) : Serializable

    data class RelateData(
        var result: List<ResultDataBase> = emptyList()
    ) : Serializable
}
