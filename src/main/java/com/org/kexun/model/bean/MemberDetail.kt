/*
 * Id, name and avatar strings, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MemberDetail(
    var id: String = "",
    var name: String = "",
    var avatar: String = ""
) : Serializable
