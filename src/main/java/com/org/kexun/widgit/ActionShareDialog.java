/*
 * Builds a sheet at the bottom of the screen with two share items and a cancel item. Calls must
 * come in this order: constructor, buildDialog, then the two setters and show. The item views and
 * the dialog exist only after buildDialog. Tapping a share item runs the caller's listener and
 * then dismisses the sheet; cancel only dismisses.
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
import android.widget.TextView;

import com.org.kexun.R;

/** 底部分享框：微信好友 / 朋友圈，点击时调用调用方传入的监听 */
public class ActionShareDialog {
    private Context context;
    private Display display;
    private Dialog dialog;
    private TextView friendView;
    private TextView friendCircleView;

    public ActionShareDialog(Context context) {
        this.context = context;
        // buildDialog reads the default display's width later to make the sheet as wide as the
        // screen.
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public ActionShareDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_layout, null);
        // Without this minimum width, the dialog content would wrap its items instead of spanning
        // the display.
        view.setMinimumWidth(display.getWidth());
        friendView = (TextView) view.findViewById(R.id.share_tvwx);
        friendCircleView = (TextView) view.findViewById(R.id.share_tvpyq);
        view.findViewById(R.id.share_tvcancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the dialog field when tapped, and the dialog is created a few lines
                // below.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetEDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the sheet to the lower left corner of
        // the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionShareDialog setFriendShare(String text, View.OnClickListener listener) {
        bind(friendView, text, listener);
        return this;
    }

    public ActionShareDialog setFriendCircleShare(String text, View.OnClickListener listener) {
        bind(friendCircleView, text, listener);
        return this;
    }

    private void bind(TextView item, String text, final View.OnClickListener listener) {
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs first and the sheet is dismissed after it.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
