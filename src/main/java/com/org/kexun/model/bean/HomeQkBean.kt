package com.org.kexun.model.bean

import java.io.Serializable

data class HomeQkBean(
    var id: String = ""
) : Serializable
