/*
 * Wraps a result list of MuseumResult items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MuseumCollectionBean(
    var result: List<MuseumResult> = emptyList()
) : Serializable
