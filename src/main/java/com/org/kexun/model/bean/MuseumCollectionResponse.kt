/*
 * Wraps a result list of MuseumCollectionResult items, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MuseumCollectionResponse(
    var result: List<MuseumCollectionResult> = emptyList()
) : Serializable
