/*
 * Three bucket lists, one each for subject, author and institution. Each Bucket pairs a key with a
 * doc_count.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class JournalInfoBean(
    var subject_buckets: List<Bucket> = emptyList(),
    var author_buckets: List<Bucket> = emptyList(),
    var institution_buckets: List<Bucket> = emptyList()
) : Serializable {

    data class Bucket(
        var key: String = "",
        var doc_count: Int = 0
    ) : Serializable
}
