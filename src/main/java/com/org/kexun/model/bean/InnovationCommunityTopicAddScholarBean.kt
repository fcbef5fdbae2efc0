/*
 * Wraps a data list of InnovationCommunityTopicAddScholar items.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityTopicAddScholarBean(
    var data: List<InnovationCommunityTopicAddScholar> = emptyList()
) : Serializable
