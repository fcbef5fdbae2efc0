/*
 * Serializable shared-item record. Unlike MyShareContent it carries uploader, file type,
 * institutions and vote and collect flags, whose JVM getters are is_up_voted() and is_collected().
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ShareContent(
    var uuid: String = "",
    var caption: String = "",
    var supplementContent: String = "",
    var supplement_label: String = "",
    var uploader: String = "",
    var avatar: String = "",
    var timeCreate: String = "",
    var file_type: String = "",
    var institution: List<String> = emptyList(),
    var browse_count: Int = 0,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
