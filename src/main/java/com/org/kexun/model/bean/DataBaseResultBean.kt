/*
 * Wraps a result list of DataBaseResult rows, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataBaseResultBean(
    var result: List<DataBaseResult> = emptyList()
) : Serializable
