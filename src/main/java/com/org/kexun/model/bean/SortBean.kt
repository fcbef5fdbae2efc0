/*
 * Sort option; isselect is an Int flag, not a Boolean.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class SortBean(
    var title: String = "",
    var value: String = "",
    var istyp: String = "",
    var isselect: Int = 0
) : Serializable
