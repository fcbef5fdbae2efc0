/*
 * Holds a topicId and name pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityGroupAddedBean(
    var topicId: String = "",
    var name: String = ""
) : Serializable
