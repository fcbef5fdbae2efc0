/*
 * Award record with type and cn_type, cover, authors and author ids, award level and date. It also
 * holds nominating institutions as FruitsContent.Institution, an abstract, a browse count and
 * up-vote and collect flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AwardsContent(
    var id: String = "",
    var title: String = "",
    var type: String = "",
    var cn_type: String = "",
    var cover: String = "",
    var author: List<String> = emptyList(),
    var author_id: List<String> = emptyList(),
    var award_level: String = "",
    var date: String = "",
    var nominate_institution: List<FruitsContent.Institution> = emptyList(),
    var abstracts: String = "",
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
