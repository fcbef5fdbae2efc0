/*
 * Holds one row for a multi-type list adapter, carrying unit, author or member data together with
 * its item type.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProjectMulitBean(
    var mItemType: Int,
    var first_undertaking: Firstundertaking? = null,//主持单位
    var other_undertakings: MutableList<Otherundertaking>? = null,//承担单位
    var authors: MutableList<Authors>? = null,//作者
    var members: MutableList<Members>? = null//成员
):
    MultiItemEntity {
    /**
     * Returns mItemType unchanged; MultiItemEntity adapters use this value to choose the row
     * layout.
     */
    override fun getItemType(): Int {
        return mItemType
    }

    /**
     * Item type values to store in mItemType.
     */
    companion object {
        val JG = 1
        val FZR = 2
        val CYR = 3
    }
}
