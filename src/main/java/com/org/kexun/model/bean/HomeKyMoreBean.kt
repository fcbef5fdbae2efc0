/*
 * Wraps a list of MoreContent items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class HomeKyMoreBean(
    var content: List<MoreContent> = emptyList()
) : Serializable
