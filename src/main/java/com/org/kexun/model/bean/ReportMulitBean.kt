/*
 * Row model for a multi-type list. mItemType picks one of the four companion constants, and the
 * four nullable lists hold JournalInfoBean buckets.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ReportMulitBean(
    var mItemType: Int = PERSON,
    var pePersonList: List<JournalInfoBean.Bucket>? = null,
    var peInsList: List<JournalInfoBean.Bucket>? = null,
    var peAreaList: List<JournalInfoBean.Bucket>? = null,
    var peTimeList: List<JournalInfoBean.Bucket>? = null
) : MultiItemEntity, Serializable {

    /**
     * BaseRecyclerViewAdapterHelper reads this to choose a row layout; a bean built without a type
     * reports PERSON.
     */
    override fun getItemType(): Int {
        return mItemType
    }

    companion object {
        //学者
        const val PERSON = 1
        //机构
        const val INS = 2
        //地区
        const val AREA = 3
        //时间
        const val TIME = 4
    }
}
