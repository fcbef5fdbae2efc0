/*
 * Holds a nullable data string that is null by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ErrorBean(
    var data: String? = null
) : Serializable
