/*
 * Envelope whose nullable data holds a version string.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class VisionBean(
    var data: Data? = null
) : Serializable {

    data class Data(
        var version: String = ""
    ) : Serializable
}
