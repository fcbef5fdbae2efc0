/*
 * Pairs the all_tools list of ServiceProductsBean with the my_tools list of MyServiceProductBean.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class AllToolBean(
    var all_tools: List<ServiceProductsBean> = emptyList(),
    var my_tools: List<MyServiceProductBean> = emptyList()
) : Serializable
