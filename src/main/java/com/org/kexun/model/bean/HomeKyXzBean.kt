/*
 * Pairs an activities list of HyConference with a scholars list of XzScholar.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class HomeKyXzBean(
    var activities: List<HyConference> = emptyList(),
    var scholars: List<XzScholar> = emptyList()
) : Serializable
