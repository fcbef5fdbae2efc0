/*
 * Shows a bottom-anchored dialog with one text field and a confirm button that hands non-empty
 * input to a KeywordListener. build() inflates the views and creates the dialog, and
 * bindListeners() then wires the confirm click. The two must be called in that order, and show()
 * also needs build() first.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.util.ToastUtil;

public class KeywordDialog {
    private Context context;
    private Display display;

    private Dialog dialog;
    private KeywordListener listener;

    private EditText keywordEdit;
    private TextView confirmView;

    public KeywordDialog(Context context, KeywordListener listener) {
        this.context = context;
        this.listener = listener;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Uses confirmView, which is null until build() runs. On confirm, the exact empty string is
     * rejected with a toast and the dialog stays open; any other text, whitespace included, is
     * passed to the listener and then the dialog is dismissed.
     */
    public KeywordDialog bindListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(keywordEdit.getText().toString())) {
                    listener.onKeyword(keywordEdit.getText().toString());
                    dialog.dismiss();
                }
                else ToastUtil.showToast("关键词不能为空");
            }
        });
        return this;
    }

    public KeywordDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.gjc_layout, null);
        // The minimum width is the full display width, so the content spans the screen when
        // anchored bottom-left.
        view.setMinimumWidth(display.getWidth());
        keywordEdit = (EditText) view.findViewById(R.id.gjc_etname);
        confirmView = (TextView) view.findViewById(R.id.gjc_tvqr);

        dialog = new Dialog(context, R.style.ActionSheetEDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface KeywordListener {
        void onKeyword(String keyword);
    }
}
