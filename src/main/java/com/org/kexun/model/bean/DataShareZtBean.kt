/*
 * Holds a topicList of ZtTopic entries, the same shape as AllZtBean.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataShareZtBean(
    var topicList: List<ZtTopic> = emptyList()
) : Serializable
