/*
 * Holds one page of standard results with country, institution, keyword and year aggregation lists
 * and the selected values for each; it has no logic.
 */
package com.org.kexun.model.bean

import android.util.ArrayMap

/**
 * All properties are vars, so equals and hashCode change as fields change; ArrayMap ties this
 * class to the Android framework.
 */
data class StandardBean(
    var aggregation_map: ArrayMap<String, String>,
    var content: List<StandardContent>,
    var first: Boolean,
    var last: Boolean,
    var number: Int,
    var numberOfElements: Int,
    var size: Int,
    var standard_country_aggregation: List<StandardCountryAggregation>,
    var standard_country_selected: List<String>,
    var standard_institution_aggregation: List<StandardInstitutionAggregation>,
    var standard_institution_selected: List<String>,
    var standard_keyword_aggregation: List<StandardKeywordAggregation>,
    var standard_keyword_selected: List<String>,
    var standard_year_aggregation: List<StandardYearAggregation>,
    var standard_year_selected: List<String>,
    var totalElements: Int,
    var totalPages: Int
)
