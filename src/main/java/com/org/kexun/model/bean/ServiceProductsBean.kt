/*
 * Serializable titled group holding a list of ContentList items.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ServiceProductsBean(
    var title: String = "",
    var list: List<ContentList> = emptyList()
) : Serializable
