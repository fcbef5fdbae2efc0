/*
 * Multi-type adapter row: getItemType returns mItemType, which selects the row layout. The
 * companion holds the type codes JG 1, XW 2, DS 3 and XS 4, while the default of 0 matches none of
 * them. The four lists are nullable and null by default.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DetailsJgMulitBean(
    var mItemType: Int = 0,
    var trainingsList: List<Schools>? = null,
    var schoolsList: List<Schools>? = null,
    var tutorsList: List<Tutors>? = null,
    var studentsList: List<Tutors>? = null
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        return mItemType
    }

    companion object {
        const val JG = 1
        const val XW = 2
        const val DS = 3
        const val XS = 4
    }
}
