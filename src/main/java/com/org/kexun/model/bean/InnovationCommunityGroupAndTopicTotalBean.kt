/*
 * Two counts, count_topic and count_question, both zero by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityGroupAndTopicTotalBean(
    var count_topic: Int = 0,
    var count_question: Int = 0
) : Serializable
