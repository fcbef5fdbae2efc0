/*
 * Supplies a shared click listener for quick adapters whose onItemClick does nothing, so item taps
 * are ignored.
 */
package com.org.kexun.ui.scademic.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object EmptyItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View?, position: Int) {

    }
}
