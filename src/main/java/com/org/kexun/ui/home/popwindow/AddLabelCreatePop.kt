/*
 * A focusable popup that inflates its own layout, collects one label, and passes it to the
 * registered LabelCreateListener when confirmed; show centers it over parentView.
 */
package com.org.kexun.ui.home.popwindow

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import com.org.kexun.R

/**
 * 添加主题词弹窗：输入主题词，确定后回调
 */
class AddLabelCreatePop(private val activity: Activity, private val parentView: View) :
    PopupWindow(LayoutInflater.from(activity).inflate(R.layout.add_label_pop_layout, null),
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    interface LabelCreateListener {
        fun onLabelCreated(themeLabel: String)
    }

    /**
     * Null until setLabelCreateListener is called; confirming then still clears the field and
     * closes without telling anyone.
     */
    private var listener: LabelCreateListener? = null

    init {
        val etLabel = contentView.findViewById<EditText>(R.id.add_label_et)
        contentView.findViewById<TextView>(R.id.add_label_tvcancel).setOnClickListener { dismiss() }
        contentView.findViewById<TextView>(R.id.add_label_tvsure).setOnClickListener {
            val label = etLabel.text.toString().trim()
            // Blank or whitespace-only input keeps the popup open and calls nothing. A valid label
            // is trimmed and passed on, then the field is cleared so the next showing starts
            // empty.
            if (label.isNotEmpty()) {
                listener?.onLabelCreated(label)
                etLabel.setText("")
                dismiss()
            }
        }
    }

    fun setLabelCreateListener(listener: LabelCreateListener) {
        this.listener = listener
    }

    fun show() {
        showAtLocation(parentView, Gravity.CENTER, 0, 0)
    }
}
