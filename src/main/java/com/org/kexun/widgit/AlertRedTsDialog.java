/*
 * Shows a general prompt dialog with cancel and confirm buttons, built from the same alert layout
 * as the other dialogs here. buildDialog sets the labels, starts with an empty message and makes
 * both buttons dismiss. After buildDialog, setMessage fills in the text and setConfirmListener
 * replaces the confirm handler with the caller's action followed by a dismiss.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.org.kexun.R;

/** 红色确认按钮的提示框 */
public class AlertRedTsDialog {
    private Context context;
    private Dialog dialog;
    private TextView msgView;
    private TextView cancelView;
    private TextView confirmView;

    public AlertRedTsDialog(Context context) {
        this.context = context;
    }

    public AlertRedTsDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_layout, null);
        ((TextView) view.findViewById(R.id.alert_tvtitle)).setText("提示");
        msgView = (TextView) view.findViewById(R.id.alert_tvmsg);
        // The message starts empty until setMessage is called.
        msgView.setText("");
        cancelView = (TextView) view.findViewById(R.id.alert_tvcancel);
        cancelView.setText("取消");
        confirmView = (TextView) view.findViewById(R.id.alert_tvconfirm);
        confirmView.setText("确定");
        // The confirm label gets an explicit ARGB colour, which the other dialogs using this
        // layout do not set.
        confirmView.setTextColor(0xFFE5443C);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        cancelView.setOnClickListener(close);
        confirmView.setOnClickListener(close);
        return this;
    }

    public AlertRedTsDialog setMessage(String msg) {
        msgView.setText(msg);
        return this;
    }

    public AlertRedTsDialog setConfirmListener(final View.OnClickListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs before the dismiss, the same order as in the delete
                // dialog.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
