/*
 * Holds buckets, each a key string with a doc_count that is zero by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InstitutionDetailJournalsFruitTrendBean(
    var buckets: List<Bucket> = emptyList()
) : Serializable {

    data class Bucket(
        var key: String = "",
        var doc_count: Int = 0
    ) : Serializable
}
