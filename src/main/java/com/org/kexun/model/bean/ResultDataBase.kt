/*
 * Serializable database entry whose content_type, subject_ik and type fields are string lists,
 * empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ResultDataBase(
    var _id: String = "",
    var title: String = "",
    var title_abbreviation: String = "",
    var content_type: List<String> = emptyList(),
    var subject_ik: List<String> = emptyList(),
    var type: List<String> = emptyList()
) : Serializable
