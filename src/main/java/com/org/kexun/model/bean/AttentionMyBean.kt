/*
 * Wraps a list of AttentionMyContent entries, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AttentionMyBean(
    var content: List<AttentionMyContent> = emptyList()
) : Serializable
