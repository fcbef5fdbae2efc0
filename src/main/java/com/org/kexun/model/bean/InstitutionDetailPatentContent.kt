/*
 * Patent row: id, title, abstract and date, plus inventor and applicant name lists.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InstitutionDetailPatentContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var date: String = "",
    var inventor: List<String> = emptyList(),
    var applicant: List<String> = emptyList()
) : Serializable
