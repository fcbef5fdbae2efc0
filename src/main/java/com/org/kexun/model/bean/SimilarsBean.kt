/*
 * Serializable result pairing a token string with a list of Similar entries.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class SimilarsBean(
    var token: String = "",
    var similars: List<Similar> = emptyList()
) : Serializable
