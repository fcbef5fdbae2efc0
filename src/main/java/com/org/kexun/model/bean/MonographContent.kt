/*
 * Book record: type, cover, authors and author ids, publisher, ISBN, date, abstract, keywords and
 * browse count, plus up-vote and collect flags that default to false.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MonographContent(
    var id: String = "",
    var title: String = "",
    var type: String = "",
    var cover: String = "",
    var author: List<String> = emptyList(),
    var author_id: List<String> = emptyList(),
    var publisher: String = "",
    var isbn: String = "",
    var date: String = "",
    var abstracts: String = "",
    var keyword: List<String> = emptyList(),
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
