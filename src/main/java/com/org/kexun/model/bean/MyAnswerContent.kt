package com.org.kexun.model.bean

import java.io.Serializable

data class MyAnswerContent(
    var title: String = "",
    var commentDTOS: List<commentDTOSBean> = emptyList()
) : Serializable
