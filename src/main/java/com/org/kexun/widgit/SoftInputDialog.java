/*
 * Dialog subclass that hides the soft keyboard when a press lands outside its window.
 * setContentView looks up the comment field by id and keeps it. onTouchEvent checks each touch
 * against the window bounds plus the system window slop, and on an outside press it hides the
 * keyboard for that field.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.org.kexun.R;

/**
 * 点击Dialog外部时隐藏软键盘
 */
public class SoftInputDialog extends Dialog {
    private Context context;

    private EditText inputEdit;

    protected SoftInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Coordinates are relative to the dialog window. With a slop of 16 and a 1080 px wide decor
     * view, x = 1100 counts as outside while x = 1090 does not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();

        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public boolean isOutsideTouch(Context context, MotionEvent event) {

        // 如果是按下操作，并且是在外部
        if (event.getAction() == MotionEvent.ACTION_DOWN && isTouchOutside(context, event)) {
            // 如果Dialog的DecorView已经创建
            if (getWindow().peekDecorView() != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果点击的地方在dialog之外，则隐藏键盘
        if (isShowing() && isOutsideTouch(getContext(), event)) {
            // Hides the keyboard for the field found in setContentView, then still lets the base
            // Dialog handle the event.
            hideKeyboard(context, inputEdit);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        inputEdit = (EditText) view.findViewById(R.id.include_pl_et);
    }
}
