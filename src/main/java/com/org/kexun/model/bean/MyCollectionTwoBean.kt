/*
 * Page of collected resources: content rows plus page metadata, namely first and last flags, page
 * number, element counts, page size and totals, all zero or false by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyCollectionTwoBean(
    var content: List<Content> = emptyList(),
    var first: Boolean = false,
    var last: Boolean = false,
    var number: Int = 0,
    var numberOfElements: Int = 0,
    var size: Int = 0,
    var totalElements: Int = 0,
    var totalPages: Int = 0
) : Serializable {

    /**
     * Each row gives the collected resource's title, type, type remark and id, its browse and
     * collect counts, the collect date and the author ids.
     */
    data class Content(
        var resource_title: String = "",
        var browse_count: Int = 0,
        var collect_count: Int = 0,
        var collect_date: String = "",
        var resource_type: String = "",
        var resource_id: String = "",
        var resource_type_remark: String = "",
        var collect_author_id: List<String> = emptyList()
    ) : Serializable
}
