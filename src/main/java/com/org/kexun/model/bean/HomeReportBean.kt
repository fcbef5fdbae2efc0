/*
 * Id and title string pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class HomeReportBean(
    var id: String = "",
    var title: String = ""
) : Serializable
