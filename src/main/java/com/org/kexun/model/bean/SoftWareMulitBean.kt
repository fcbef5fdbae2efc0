/*
 * Row model for a two-type list. getItemType returns mItemType, which defaults to ZCR, and both
 * mutable lists are nullable, so readers must null-check them.
 */
package com.org.kexun.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class SoftWareMulitBean(
    var mItemType: Int = ZCR,
    //著作权人
    var copyrighters: MutableList<Copyrighters>? = null,
    //创作人
    var authors: MutableList<Authors>? = null
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        return mItemType
    }

    companion object {
        const val ZCR = 1
        const val CSR = 2
    }
}
