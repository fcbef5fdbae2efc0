/*
 * Topic pair with the same fields as SqZtBean.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ZtTopic(
    var topicId: String = "",
    var name: String = ""
) : Serializable
