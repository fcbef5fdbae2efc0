/*
 * Holds one page of news results together with filter aggregations by source, source country,
 * source type, news type and year, plus the selected values for each of those filters.
 */
package com.org.kexun.model.bean

import android.util.ArrayMap

/**
 * Every property is a mutable var, so the generated equals, hashCode and copy reflect the current
 * values of all nineteen. Each aggregation list has a matching list of selected strings. The page
 * position is carried by number, size, numberOfElements, totalElements, totalPages and the first
 * and last flags, and nothing here checks that they agree with content.
 */
data class ResourcesNewsBean(var aggregation_map: ArrayMap<String, String>,
                             var content: List<NewsContent>,
                             var first: Boolean,
                             var last: Boolean,
                             var news_source_aggregation:List<NewsSourceAggregation>,
                             var news_source_country_aggregation:List<NewsSourceCountryAggregation>,
                             var news_source_country_selected:List<String>,
                             var news_source_selected:List<String>,
                             var news_source_type_aggregation:List<NewsSourceTypeAggregation>,
                             var news_source_type_selected:List<String>,
                             var news_type_aggregation:List<NewsTypeAggregation>,
                             var news_type_selected:List<String>,
                             var news_year_aggregation:List<NewsYearAggregation>,
                             var news_year_selected:List<String>,
                             var number: Int,
                             var numberOfElements: Int,
                             var size: Int,
                             var totalElements: Int,
                             var totalPages: Int)
