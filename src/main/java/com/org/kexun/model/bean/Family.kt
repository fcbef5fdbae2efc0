/*
 * Patent family entry: title, country, patent, issue, application and priority numbers, plus the
 * issue date, all as strings.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class Family(
    var title: String = "",
    var patent_country: String = "",
    var patent_number: String = "",
    var issue_number: String = "",
    var issue_date: String = "",
    var apply_number: String = "",
    var priority_number: String = ""
) : Serializable
