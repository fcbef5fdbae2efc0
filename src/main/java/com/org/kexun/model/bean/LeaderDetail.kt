package com.org.kexun.model.bean

import java.io.Serializable

data class LeaderDetail(
    var id: String = ""
) : Serializable
