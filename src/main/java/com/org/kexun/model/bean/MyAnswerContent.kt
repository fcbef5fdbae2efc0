/*
 * Answer entry with id, field_topic and title, plus a commentDTOS list of commentDTOSBean.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyAnswerContent(
    var id: String = "",
    var field_topic: String = "",
    var title: String = "",
    var commentDTOS: List<commentDTOSBean> = emptyList()
) : Serializable
