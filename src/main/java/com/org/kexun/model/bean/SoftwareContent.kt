package com.org.kexun.model.bean

import java.io.Serializable

data class SoftwareContent(
    var id: String = "",
    var title: String = "",
    var cover: String = "",
    var author: List<String> = emptyList(),
    var date: String = "",
    var publish_date: String = "",
    var copyrighters: MutableList<Copyrighters>? = null,
    var authors: MutableList<Authors>? = null,
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
