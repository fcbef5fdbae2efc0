/*
 * Serializable record of a shared item: id, caption, creation time and three counters, all
 * defaulting to empty or zero.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyShareContent(
    var uuid: String = "",
    var caption: String = "",
    var timeCreate: String = "",
    var browse_count: Int = 0,
    var up_voted_count: Int = 0,
    var uv: Int = 0
) : Serializable
