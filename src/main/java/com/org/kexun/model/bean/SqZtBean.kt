/*
 * Serializable pair of topicId and name, the same shape as ZtTopic.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class SqZtBean(
    var topicId: String = "",
    var name: String = ""
) : Serializable
