/*
 * Builds and drives a bottom-anchored comment input sheet inside a SoftInputDialog. build()
 * inflates the layout, wires the submit and size-toggle clicks and focuses the text field. show()
 * and dismiss() only forward to that dialog, so build() must run first. Submitted text goes to the
 * CommentListener given at construction. A caller can store a keyboard height with
 * setKeyboardHeight, and the next toggle click uses it to work out the field height.
 */
package com.org.kexun.widgit;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.util.ToastUtil;

public class CommentDialog {

    private Context context;

    private Display display;

    private SoftInputDialog commentDialog;

    private CommentListener listener;

    private TextView submitView;

    private EditText commentEdit;

    /**
     * Starts true, so the first toggle click takes the first branch of the toggle handler.
     */
    private boolean expanded = true;

    private ImageView emojiToggle;

    // 键盘高度
    private int keyboardHeight = 0;

    public CommentDialog(Context context, CommentListener listener) {
        this.context = context;
        this.listener = listener;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public CommentDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.include_bottom_pl_edit_layout, null);
        // The minimum width equals the full display width, so the sheet spans the screen; the
        // deprecated Display getters are why the method suppresses deprecation warnings.
        view.setMinimumWidth(display.getWidth());
        commentEdit = (EditText) view.findViewById(R.id.include_pl_et);
        submitView = (TextView) view.findViewById(R.id.include_pl_tvfs);
        LinearLayout emojiPannel = (LinearLayout) view.findViewById(R.id.pl_li);
        emojiToggle = (ImageView) view.findViewById(R.id.include_pl_ivfd);
        commentDialog = new SoftInputDialog(context, R.style.ActionSheetEDialogStyle);
        commentDialog.setContentView(view);

        Window dialogWindow = commentDialog.getWindow();
        // Anchored bottom-left with zero offsets, so the sheet sits flush against the lower edge
        // of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string is refused with a toast, and the sheet stays open;
                // whitespace-only text is submitted. On success the keyboard is hidden before the
                // dialog is dismissed.
                if (!"".equals(commentEdit.getText().toString())) {
                    listener.onSubmit(commentEdit.getText().toString());
                    commentDialog.hideKeyboard(context, commentEdit);
                    commentDialog.dismiss();
                } else ToastUtil.showToast("评论内容不能为空");
            }
        });

        // 切换输入框高度
        emojiToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams lp;
                if (expanded) {
                    expanded = false;
                    emojiToggle.setImageResource(R.mipmap.icon_smil);
                    lp = commentEdit.getLayoutParams();
                    // The height is computed at click time from the stored keyboard height: with a
                    // 1920 px display and keyboardHeight 800 the field becomes 1920 - 800 - 100 =
                    // 1020 px, and if no height was ever set it becomes 1820 px.
                    lp.height = display.getHeight() - keyboardHeight - 100;
                } else {
                    expanded = true;
                    emojiToggle.setImageResource(R.mipmap.icon_fd);
                    lp = commentEdit.getLayoutParams();
                    // This branch restores a fixed 180 px height and flips the flag back, so
                    // clicks alternate between the two sizes.
                    lp.height = 180;
                }
                commentEdit.setLayoutParams(lp);
            }
        });

        // Focus goes to the field as soon as the views are built, before the dialog is shown.
        commentEdit.requestFocus();
        return this;
    }

    /**
     * Receives the raw field text, which is never the empty string when this is called.
     */
    public interface CommentListener {
        void onSubmit(String content);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Only stores the value; it takes effect on the next toggle click that computes the tall
     * height.
     */
    public void setKeyboardHeight(int height) {
        this.keyboardHeight = height;
    }

    public void dismiss() {
        commentDialog.dismiss();
    }

    public void show() {
        commentDialog.show();
    }
}
