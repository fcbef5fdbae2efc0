/*
 * Serializable pair of subject aggregations and a list of article ids.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class XkTypeBean(
    var subject_aggregation: List<SubjectAggregation> = emptyList(),
    var article_ids: List<String> = emptyList()
) : Serializable
