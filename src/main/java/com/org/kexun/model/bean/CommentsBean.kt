/*
 * List of CommentsContent items with a totalElements count that is zero by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class CommentsBean(
    var content: List<CommentsContent> = emptyList(),
    var totalElements: Int = 0
) : Serializable
