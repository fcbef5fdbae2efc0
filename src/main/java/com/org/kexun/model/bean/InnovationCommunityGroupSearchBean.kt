/*
 * Wraps a content list of InnovationCommunityGroupSearch items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityGroupSearchBean(
    var content: List<InnovationCommunityGroupSearch> = emptyList()
) : Serializable
