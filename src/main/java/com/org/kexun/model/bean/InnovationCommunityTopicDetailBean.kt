/*
 * Serializable data class for one community question: its text fields, its topic id and name,
 * author names and author ids, creation time, browse count, keywords, and up-vote and collect
 * flags. Every field has a default (empty, zero or false), so it can be built with no arguments.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityTopicDetailBean(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var abstracts: String = "",
    var description: String = "",
    var field_topic: String = "",
    var field_topic_name: String = "",
    var author: List<String> = emptyList(),
    var author_id: List<String> = ArrayList(),
    var gmt_create: String = "",
    var browse_count: Int = 0,
    var keyword: List<String> = emptyList(),
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
