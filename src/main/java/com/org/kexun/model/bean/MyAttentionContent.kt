/*
 * Followed-user entry with a mutual flag and a nested Followee. The Followee holds uid, name,
 * avatar, fruit_count, and position and affiliation lists, and defaults to a fresh instance rather
 * than null.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyAttentionContent(
    var followee: Followee = Followee(),
    var mutual: Boolean = false
) : Serializable {

    data class Followee(
        var uid: String = "",
        var name: String = "",
        var avatar: String = "",
        var fruit_count: Int = 0,
        var position: List<String> = emptyList(),
        var affiliation: List<String> = emptyList()
    ) : Serializable
}
