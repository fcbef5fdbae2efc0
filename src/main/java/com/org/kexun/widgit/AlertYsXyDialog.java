/*
 * Shows a consent dialog that can be closed only with its two buttons. buildDialog sets the texts
 * and makes both buttons dismiss. setCancelListener then replaces the decline handler so that it
 * dismisses first and then runs the caller's action. The agree button only dismisses; nothing else
 * is attached to it in this class.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.org.kexun.R;

/** 首次启动时的用户协议与隐私政策确认框：同意后继续，不同意则关闭应用 */
public class AlertYsXyDialog {
    private Context context;
    private Dialog dialog;
    private TextView msgView;
    private TextView cancelView;
    private TextView confirmView;

    public AlertYsXyDialog(Context context) {
        this.context = context;
    }

    public AlertYsXyDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_layout, null);
        ((TextView) view.findViewById(R.id.alert_tvtitle)).setText("用户协议与隐私政策");
        msgView = (TextView) view.findViewById(R.id.alert_tvmsg);
        msgView.setText("欢迎使用科讯！在使用前请您仔细阅读《用户协议》和《隐私政策》。我们会按照协议收集、使用您的信息，用于为您提供科研资讯、检索与订阅等服务。点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。");
        cancelView = (TextView) view.findViewById(R.id.alert_tvcancel);
        cancelView.setText("不同意");
        confirmView = (TextView) view.findViewById(R.id.alert_tvconfirm);
        confirmView.setText("同意");

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The back key does not close the dialog, and the next line blocks outside touches as
        // well, so the user must choose a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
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

    /** 点击“不同意”时调用（调用方在此关闭应用） */
    public AlertYsXyDialog setCancelListener(final View.OnClickListener listener) {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's action runs, the reverse of the
                // order in the other dialogs here.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
