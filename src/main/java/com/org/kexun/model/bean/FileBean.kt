/*
 * Holds a filemap list, where each Filemap has an id, a file name, a size as a string and a
 * fastdfspath.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class FileBean(
    var filemap: List<Filemap> = emptyList()
) : Serializable {

    data class Filemap(
        var id: String = "",
        var file: String = "",
        var size: String = "",
        var fastdfspath: String = ""
    ) : Serializable
}
