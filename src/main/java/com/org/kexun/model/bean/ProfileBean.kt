/*
 * Serializable pair of lists, cooperators and published journals, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ProfileBean(
    var cooperators: List<Cooperator> = emptyList(),
    var published_journals: List<PublishedJournal> = emptyList()
) : Serializable
