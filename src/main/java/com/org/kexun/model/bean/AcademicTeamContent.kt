/*
 * One team entry: an id and title plus its leader and member lists, each empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AcademicTeamContent(
    var id: String = "",
    var title: String = "",
    var leaders: List<AcademicTeamLeader> = emptyList(),
    var members: List<AcademicTeamMember> = emptyList()
) : Serializable
