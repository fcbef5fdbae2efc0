/*
 * Event record with type and cn_type, title, country, city, start and end dates and funding
 * institution, all as strings.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class HyConference(
    var id: String = "",
    var type: String = "",
    var cn_type: String = "",
    var title: String = "",
    var country: String = "",
    var city: String = "",
    var start_date: String = "",
    var end_date: String = "",
    var funding_institution: String = ""
) : Serializable
