/*
 * Read-only employment record made of five string lists; nothing here checks that the lists have
 * matching lengths.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class UserEmploymentExperience(
    val employ_start_date: List<String> = emptyList(),
    val employ_end_date: List<String> = emptyList(),
    val institution: List<String> = emptyList(),
    val department: List<String> = emptyList(),
    val professional_title: List<String> = emptyList()
) : Serializable
