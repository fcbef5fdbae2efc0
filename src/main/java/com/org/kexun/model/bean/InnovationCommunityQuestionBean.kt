/*
 * Wraps a QuestionPage holding question rows and a totalElements count.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityQuestionBean(
    @get:JvmName("list") @set:JvmName("list")
    var list: QuestionPage = QuestionPage()
) : Serializable {

    /**
     * The list property's accessors are renamed to list() on the JVM, so this getList restores a
     * bean-style getter. QuestionPage's getContent and getTotalElements do the same for its
     * renamed properties.
     */
    fun getList(): QuestionPage = list

    data class QuestionPage(
        @get:JvmName("content") @set:JvmName("content")
        var content: List<InnovationCommunityQuestionList> = emptyList(),
        @get:JvmName("totalElements") @set:JvmName("totalElements")
        var totalElements: Int = 0
    ) : Serializable {

        fun getContent(): List<InnovationCommunityQuestionList> = content

        fun getTotalElements(): Int = totalElements
    }
}
