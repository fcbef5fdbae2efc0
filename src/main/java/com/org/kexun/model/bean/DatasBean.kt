/*
 * File entry with uuid, file name, file size held as a string, filemap id and xlink_href.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DatasBean(
    var uuid: String = "",
    var file_name: String = "",
    var file_size: String = "",
    var filemap_id: String = "",
    var xlink_href: String = ""
) : Serializable
