/*
 * Title and search string pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class EventBean(
    var title: String = "",
    var search: String = ""
) : Serializable
