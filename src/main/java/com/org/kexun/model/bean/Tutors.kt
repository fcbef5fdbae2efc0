/*
 * Serializable person summary with an affiliation list and three Int counters, all zero by
 * default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Tutors(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var affiliation: List<String> = emptyList(),
    var cite_count: Int = 0,
    var fruit_count: Int = 0,
    var follower_count: Int = 0
) : Serializable
