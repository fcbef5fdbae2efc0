/*
 * A loading dialog that sets its layout in the constructor, so the message view can be looked up
 * at once and changed later through setLoadText.
 */
package com.org.kexun.util.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.org.kexun.R;

/** 加载中对话框：转圈 + 提示文字 */
public class LoadingDialog extends Dialog {

    private TextView loadText;

    public LoadingDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_loading);
        // This works only after setContentView; before it, findViewById would find nothing.
        loadText = findViewById(R.id.loading_text);
    }

    public void setLoadText(String text) {
        loadText.setText(text);
    }
}
