/*
 * Serializable scholar summary of uid, name and avatar strings.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class XzScholar(
    var uid: String = "",
    var name: String = "",
    var avatar: String = ""
) : Serializable
