/*
 * Title and type string pair, both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class MyCollectionTabBean(
    var title: String = "",
    var type: String = ""
) : Serializable
