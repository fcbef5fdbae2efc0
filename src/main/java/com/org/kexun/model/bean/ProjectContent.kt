/*
 * Serializable project record. The plain list fields default to empty, but first_undertaking and
 * the four mutable lists default to null, so any reader must null-check them.
 */
package com.org.kexun.model.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
data class ProjectContent(
    var id: String = "",
    var title: String = "",
    var abstracts: String = "",
    var author: List<String> = emptyList(),
    var start_date: String = "",
    var end_date: String = "",
    var undertaking_institution: String = "",
    var funding_institution: String = "",
    var project_type: String = "",
    var subject: List<String> = emptyList(),
    var funding_amount: String = "",
    var browse_count: Int = 0,
    var first_undertaking: Firstundertaking? = null,
    var other_undertakings: MutableList<Otherundertaking>? = null,
    var authors: MutableList<Authors>? = null,
    var members: MutableList<Members>? = null,
    var is_up_voted: Boolean = false,
    var is_collected: Boolean = false
) : Serializable
