/*
 * Page of results whose content holds FruitsContent items. The remaining fields are page metadata:
 * first and last flags, page number, element counts, page size and totals.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AwardsBean(
    var content: List<FruitsContent> = emptyList(),
    var first: Boolean = false,
    var last: Boolean = false,
    var number: Int = 0,
    var numberOfElements: Int = 0,
    var size: Int = 0,
    var totalElements: Int = 0,
    var totalPages: Int = 0
) : Serializable
