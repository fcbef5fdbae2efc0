/*
 * Filter group whose content starts as 全部 and whose condition list holds SearchList options.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class SearchScreenBean(
    var title: String = "",
    var name: String = "",
    var content: String = "全部",
    var condition: List<SearchList> = emptyList(),
    var facetTitle: String = "",
    var facetValue: String = ""
) : Serializable
