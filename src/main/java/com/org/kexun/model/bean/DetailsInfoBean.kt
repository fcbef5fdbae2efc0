/*
 * Wraps a list of FruitsBean groups, empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DetailsInfoBean(
    var fruits: List<FruitsBean> = emptyList()
) : Serializable
