/*
 * Search query state: page starts at 1, plus query text, sort direction and field, and journal
 * filters for collection, database, frequency, language and subject, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class JournalQueryBean(
    var page: Int = 1,
    var query: String = "",
    var order_direction: String = "",
    var order_field: String = "",
    var journal_collection: String = "",
    var journal_database: String = "",
    var journal_frequency: String = "",
    var journal_lang: String = "",
    var journal_subject: String = ""
) : Serializable
