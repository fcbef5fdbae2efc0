/*
 * Member entry with the same id, name and avatar shape as AcademicTeamLeader.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AcademicTeamMember(
    var id: String = "",
    var name: String = "",
    var avatar: String = ""
) : Serializable
