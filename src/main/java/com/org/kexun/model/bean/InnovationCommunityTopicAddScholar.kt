/*
 * Scholar id and name with an isInvite flag that is false by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityTopicAddScholar(
    var id: String = "",
    var name: String = "",
    var isInvite: Boolean = false
) : Serializable
