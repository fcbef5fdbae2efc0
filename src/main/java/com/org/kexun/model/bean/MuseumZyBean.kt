/*
 * Wraps a result list of ZyData items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MuseumZyBean(
    var result: List<ZyData> = emptyList()
) : Serializable
