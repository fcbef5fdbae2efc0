/*
 * Login response: token, name and uid, a nullable tag list, a sync number and a cookie name and
 * value pair.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class LoginResp(
    var token: String = "",
    var name: String = "",
    var uid: String = "",
    var tag: List<String>? = null,
    var sync: Int = 0,
    var cookie_name: String = "",
    var cookie_value: String = ""
) : Serializable
