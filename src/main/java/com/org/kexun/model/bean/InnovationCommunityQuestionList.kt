/*
 * Question row with topic id and name, abstract, authors, institutions, creation time, browse,
 * answer and collect counts, keywords, a nullable asker, and up-vote and collect flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityQuestionList(
    private var id: String = "",
    private var type: String = "",
    private var authorId: String = "",
    var title: String = "",
    var field_topic: String = "",
    var field_topic_name: String = "",
    var abstracts: String = "",
    var author: List<String> = emptyList(),
    var institution: List<String> = emptyList(),
    var gmt_create: String = "",
    var browse_count: Int = 0,
    var answer_count: Int = 0,
    var collect_count: Int = 0,
    var keyword: List<String> = emptyList(),
    var asker: Asker? = null,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable {

    /**
     * id, type and authorId are private properties, and these getters are the public accessors
     * declared for them.
     */
    fun getId(): String = id

    fun getType(): String = type

    fun getAuthorId(): String = authorId

    /**
     * The JVM name title() keeps this function apart from getTitle(), which the public title
     * property already generates. Both return the same field.
     */
    @JvmName("title")
    fun getTitle(): String = title

    /**
     * Java sees is_up_voted_, set_up_voted_, is_collected_ and set_collected_ beside the
     * properties' own generated accessors. Each pair reads or writes the same field as its
     * property.
     */
    @JvmName("is_up_voted_")
    fun is_up_voted(): Boolean = is_up_voted

    @JvmName("set_up_voted_")
    fun set_up_voted(value: Boolean) {
        is_up_voted = value
    }

    @JvmName("is_collected_")
    fun is_collected(): Boolean = is_collected

    @JvmName("set_collected_")
    fun set_collected(value: Boolean) {
        is_collected = value
    }

    /**
     * Holds only an avatar, and the asker field that refers to it is null by default.
     */
    data class Asker(
        var avatar: String = ""
    ) : Serializable
}
