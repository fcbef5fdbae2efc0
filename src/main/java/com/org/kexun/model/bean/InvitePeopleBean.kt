/*
 * Status flag with a message string, false and empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InvitePeopleBean(
    var status: Boolean = false,
    var message: String = ""
) : Serializable
