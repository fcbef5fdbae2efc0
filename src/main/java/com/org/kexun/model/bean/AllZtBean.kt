/*
 * Holds a topicList of ZtTopic entries, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AllZtBean(
    var topicList: List<ZtTopic> = emptyList()
) : Serializable
