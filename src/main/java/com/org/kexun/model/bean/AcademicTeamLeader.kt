/*
 * Leader entry with id, name and avatar, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AcademicTeamLeader(
    var id: String = "",
    var name: String = "",
    var avatar: String = ""
) : Serializable
