/*
 * Serializable holder for a name, a country, a city and a subject list, each empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ImproveInfoBean(
    var name: String = "",
    var country: String = "",
    var city: String = "",
    var subject: List<String> = emptyList()
) : Serializable
