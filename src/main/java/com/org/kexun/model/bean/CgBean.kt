/*
 * Wraps a list of FruitsContent items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class CgBean(
    var content: List<FruitsContent> = emptyList()
) : Serializable
