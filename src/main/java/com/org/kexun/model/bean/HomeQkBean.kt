/*
 * Id, title and cover strings, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class HomeQkBean(
    var id: String = "",
    var title: String = "",
    var cover: String = ""
) : Serializable
