/*
 * Titled group with an anchor, a total count and a list of FruitsContent items.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class FruitsBean(
    var title: String = "",
    var anchor: String = "",
    var total: Int = 0,
    var content: List<FruitsContent> = emptyList()
) : Serializable
