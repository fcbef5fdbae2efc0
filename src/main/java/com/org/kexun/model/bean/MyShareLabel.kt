/*
 * Serializable wrapper holding a single string value, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyShareLabel(
    var value: String = ""
) : Serializable
