/*
 * Filter entry; content, facetField and facetValue are nullable, so readers must handle null
 * despite the empty defaults.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ScreenBean(
    var title: String = "",
    var content: String? = "",
    var facetField: String? = "",
    var facetValue: String? = "",
    var condition: List<ConditionList> = emptyList()
) : Serializable
