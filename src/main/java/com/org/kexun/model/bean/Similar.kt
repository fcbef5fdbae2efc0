/*
 * Serializable person record; sync is a String here but an Int in UserInfoBean, so the value
 * cannot be copied across without conversion.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Similar(
    var uid: String = "",
    var name: String = "",
    var sex: String = "",
    var academic_title: List<String> = emptyList(),
    var professional_title: List<String> = emptyList(),
    var affiliation: List<String> = emptyList(),
    var research_field: List<String> = emptyList(),
    var sync: String = "",
    var mobile: String = "",
    var email: String = "",
    var union_id: String = ""
) : Serializable
