/*
 * Holds one page of institution search results: the matching content, paging counters and
 * first/last flags, plus city, country and subject aggregations, each paired with a list of
 * selected values.
 */
package com.org.kexun.model.bean

import android.util.ArrayMap

/**
 * Every property is a non-null var, so the data-class equals, hashCode and copy cover all fifteen
 * fields.
 */
data class InstitutionBean(
        var aggregation_map: ArrayMap<String, String>,
        var content: List<InstitutionContent>,
        var first: Boolean,
        var institution_city_aggregation: List<InstitutionCityAggregation>,
        var institution_city_selected: List<String>,
        var institution_country_aggregation: List<InstitutionCountryAggregation>,
        var institution_country_selected: List<String>,
        var institution_subject_aggregation: List<InstitutionSubjectAggregation>,
        var institution_subject_selected: List<String>,
        var last: Boolean,
        var number: Int,
        var numberOfElements: Int,
        var size: Int,
        var totalElements: Int,
        var totalPages: Int
)
