/*
 * Collected-item summary with name, browse and collect counts, date, type, id and type remark.
 * author_id is nullable and null by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyCollectionAllBean(
    var name: String = "",
    var browse_count: Int = 0,
    var collect_count: Int = 0,
    var date: String = "",
    var type: String = "",
    var id: String = "",
    var type_remark: String = "",
    var author_id: List<String>? = null
) : Serializable
