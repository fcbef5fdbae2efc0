/*
 * Wraps a list of AcademicTeamContent entries, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AcademicTeamBean(
    var content: List<AcademicTeamContent> = emptyList()
) : Serializable
