/*
 * One follower entry: the follower's id, a mutual flag and a nested Follower profile. The profile
 * holds name, avatar and position and affiliation string lists, and defaults to a fresh instance
 * rather than null.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AttentionMyContent(
    var follower_id: String = "",
    var mutual: Boolean = false,
    var follower: Follower = Follower()
) : Serializable {

    data class Follower(
        var name: String = "",
        var avatar: String = "",
        var position: List<String> = emptyList(),
        var affiliation: List<String> = emptyList()
    ) : Serializable
}
