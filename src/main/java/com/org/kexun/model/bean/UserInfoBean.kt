/*
 * Serializable user profile built from string lists, two follow counters, an Int sync value and an
 * is_followed flag.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class UserInfoBean(
    var uid: String = "",
    var name: String = "",
    var avatar: String = "",
    var orcid: String = "",
    var sex: String = "",
    var affiliation: List<String> = emptyList(),
    var department: List<String> = emptyList(),
    var position: List<String> = emptyList(),
    var professional_title: List<String> = emptyList(),
    var tag: List<String> = emptyList(),
    var sync: Int = 0,
    var followee_count: Int = 0,
    var follower_count: Int = 0,
    var is_followed: Boolean = false
) : Serializable {

    /**
     * The property getter already has the JVM name is_followed(), so this function is renamed to
     * avoid a clash; both return the same field.
     */
    @JvmName("is_followed_")
    fun is_followed(): Boolean = is_followed
}
