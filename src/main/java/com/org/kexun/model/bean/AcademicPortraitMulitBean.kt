/*
 * Holds one row of a multi-type list: a type code plus nullable lists that default to null, with
 * the code reported through MultiItemEntity.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AcademicPortraitMulitBean(
    var mItemType: Int,
    //论文发表
    var ztList: List<String>? = null,
    //合作方
    var cooperators: List<Cooperator>? = null,
    //已发表期刊
    var published_journals: List<PublishedJournal>? = null,
    //任职经历
    var rzlist: List<UserEmploymentExperience>? = null,
    //开展项目
    var fxlist: List<FxBean>? = null
) : MultiItemEntity {


    /**
     * Returns the code given at construction, which the adapter uses to choose this row's layout.
     */
    override fun getItemType(): Int {
        return mItemType
    }



    /**
     * Type codes to pass as mItemType; the values are not consecutive and include no 1 or 4.
     */
    companion object {
        //子标题
        val ACA2 = 2
        //合作方
        val ACA3 = 3
        //已发表期刊
        val ACA5 = 5
        //任职经历
        val ACA6 = 6
        //开展项目
        val ACA7 = 7

    }
}
