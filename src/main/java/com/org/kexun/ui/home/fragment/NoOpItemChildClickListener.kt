/*
 * Provides one shared BaseQuickAdapter child-click listener that accepts clicks and does nothing
 * with them.
 */
package com.org.kexun.ui.home.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal object NoOpItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    /**
     * All arguments are ignored, so null adapter or view is harmless.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // no-op
    }
}
