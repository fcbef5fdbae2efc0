/*
 * Holds one page of journal records with its paging counters and, for five facets (collection,
 * database, frequency, language, subject), an aggregation list beside a list of selected string
 * values.
 */
package com.org.kexun.model.bean

import android.util.ArrayMap
import java.io.Serializable

/**
 * Every property is a var, so any holder can replace it. The generated equals and hashCode compare
 * all nineteen properties.
 */
data class JournalBean(
        var aggregation_map: ArrayMap<String, String>,
        var content: List<JournalContent>,
        var first: Boolean,
        var journal_collection_aggregation: List<JournalCollectionAggregation>,
        var journal_collection_selected: List<String>,
        var journal_database_aggregation: List<JournalDatabaseAggregation>,
        var journal_database_selected: List<String>,
        var journal_frequency_aggregation: List<JournalFrequencyAggregation>,
        var journal_frequency_selected: List<String>,
        var journal_lang_aggregation: List<JournalLangAggregation>,
        var journal_lang_selected: List<String>,
        var journal_subject_aggregation: List<JournalSubjectAggregation>,
        var journal_subject_selected: List<String>,
        var last: Boolean,
        var number: Int,
        var numberOfElements: Int,
        var size: Int,
        var totalElements: Int,
        var totalPages: Int
) : Serializable
