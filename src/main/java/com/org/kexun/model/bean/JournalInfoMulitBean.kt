/*
 * Multi-type adapter row whose type, returned by getItemType, defaults to PERSON (1), with INS (2)
 * as the other code. It carries author and institution bucket lists of JournalInfoBean.Bucket.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class JournalInfoMulitBean(
    var type: Int = PERSON,
    var authorList: List<JournalInfoBean.Bucket> = emptyList(),
    var institutionList: List<JournalInfoBean.Bucket> = emptyList()
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        return type
    }

    companion object {
        //学者
        const val PERSON = 1
        //机构
        const val INS = 2
    }
}
