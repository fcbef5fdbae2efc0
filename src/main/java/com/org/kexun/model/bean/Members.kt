/*
 * Id, name and avatar strings plus an integer fruit_count that is zero by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Members(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var fruit_count: Int = 0
) : Serializable
