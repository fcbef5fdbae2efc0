/*
 * Helpers for comparing string lists and for checking whether a subject key is already in a list.
 */
package com.org.kexun.util

import com.org.kexun.model.bean.SubjectAggregation

object StringUtils {

    /** 两个列表中只在其中一个出现的项（从选中列表中去掉被标记的项） */
    @JvmStatic
    fun listrem(first: List<String>, second: List<String>): MutableList<String> {
        // Example: first [a,b,c] and second [b,d] give [a,c] here and [a,c,d] after the next line.
        // Duplicates within one list are kept.
        val result = first.filter { it !in second }.toMutableList()
        result.addAll(second.filter { it !in first })
        return result
    }

    /** 列表中是否已有该学科 */
    @JvmStatic
    fun getIs(list: List<SubjectAggregation>, originKey: String?): Boolean = list.any { it.origin_key == originKey }
}
