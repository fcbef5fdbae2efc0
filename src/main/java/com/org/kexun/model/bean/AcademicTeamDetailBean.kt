/*
 * Detail record for a team: title, avatar, full_text and keyword list, plus LeaderDetail and
 * MemberDetail lists, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AcademicTeamDetailBean(
    var title: String = "",
    var avatar: String = "",
    var full_text: String = "",
    var keyword: List<String> = emptyList(),
    var leaders: List<LeaderDetail> = emptyList(),
    var members: List<MemberDetail> = emptyList()
) : Serializable
