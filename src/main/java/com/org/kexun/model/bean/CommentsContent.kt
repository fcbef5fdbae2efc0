/*
 * One comment: its text and date, plus sender and recipient, each given as an id and a nested User
 * with name and avatar. The isInviter flag defaults to false.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class CommentsContent(
    var id: String = "",
    var content: String = "",
    var comment_date: String = "",
    var from_user_id: String = "",
    var from_user: User = User(),
    var to_user_id: String = "",
    var to_user: User = User(),
    var isInviter: Boolean = false
) : Serializable {

    data class User(
        var name: String = "",
        var avatar: String = ""
    ) : Serializable
}
