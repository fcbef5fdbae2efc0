package com.org.kexun.model.bean

import java.io.Serializable

data class Members(
    var id: String = ""
) : Serializable
