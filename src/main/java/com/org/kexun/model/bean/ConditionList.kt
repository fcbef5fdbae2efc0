/*
 * Field, name and value strings plus an ischeck flag that is false by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ConditionList(
    var field: String = "",
    var name: String = "",
    var value: String = "",
    var ischeck: Boolean = false
) : Serializable
