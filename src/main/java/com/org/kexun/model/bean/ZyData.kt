/*
 * Serializable holding record of library location, call number, barcode and loan status strings.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ZyData(
    var subLibrary: String = "",
    var locationDetail: String = "",
    var callNo1: String = "",
    var barcode: String = "",
    var loanStatus: String = ""
) : Serializable
