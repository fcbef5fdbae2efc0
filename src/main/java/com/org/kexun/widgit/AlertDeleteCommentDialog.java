/*
 * Shows a confirmation dialog with fixed texts for deleting a comment. buildDialog inflates the
 * shared alert layout, fills the title, message and button labels, and makes both buttons dismiss.
 * setConfirmListener must come after buildDialog; it replaces the delete button's handler with one
 * that runs the caller's action and then dismisses.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.org.kexun.R;

/** 删除评论的确认框 */
public class AlertDeleteCommentDialog {
    private Context context;
    private Dialog dialog;
    private TextView msgView;
    private TextView cancelView;
    private TextView confirmView;

    public AlertDeleteCommentDialog(Context context) {
        this.context = context;
    }

    public AlertDeleteCommentDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_layout, null);
        ((TextView) view.findViewById(R.id.alert_tvtitle)).setText("提示");
        msgView = (TextView) view.findViewById(R.id.alert_tvmsg);
        msgView.setText("确定删除这条评论吗？");
        cancelView = (TextView) view.findViewById(R.id.alert_tvcancel);
        cancelView.setText("取消");
        confirmView = (TextView) view.findViewById(R.id.alert_tvconfirm);
        confirmView.setText("删除");

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        cancelView.setOnClickListener(close);
        // This handler keeps the delete button closing the dialog even if no listener is set
        // later.
        confirmView.setOnClickListener(close);
        return this;
    }

    public AlertDeleteCommentDialog setConfirmListener(final View.OnClickListener listener) {
        // setOnClickListener replaces the handler set in buildDialog, so a tap runs the caller's
        // action once and then dismisses.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
