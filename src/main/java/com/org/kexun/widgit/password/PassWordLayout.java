/*
 * Draws six grey digit boxes and lays a transparent, cursorless numeric EditText of the same
 * height over them, so taps and typing go to the hidden field while the boxes show its text. After
 * each change the watcher copies one character into each box and then tells the listener: onEmpty
 * when the text is cleared, otherwise onChange, plus onFinished once all six digits are in.
 * Changes made before a listener is set only update the boxes.
 */
package com.org.kexun.widgit.password;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 验证码输入框：6 个格子显示输入的数字，输满时回调 onFinished */
public class PassWordLayout extends FrameLayout {

    private static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText input;
    private PwdChangeListener listener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            box.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Width 0 with weight 1 splits the row evenly among the six boxes; sizes are dp turned
            // into pixels, e.g. 45dp at density 2 gives 90 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (45 * density), 1);
            lp.setMargins((int) (5 * density), 0, (int) (5 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at six characters, so onFinished fires when the sixth digit
        // arrives and the box loop never meets a longer string.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the text length are cleared, so deleting a digit blanks its box.
                    boxes[i].setText(i < pwd.length() ? String.valueOf(pwd.charAt(i)) : "");
                }
                if (listener == null) return;
                if (pwd.isEmpty()) {
                    listener.onEmpty();
                } else {
                    listener.onChange(pwd);
                    // For the six-digit value onChange runs first, so the listener gets both calls
                    // for the last digit.
                    if (pwd.length() == LENGTH) listener.onFinished(pwd);
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (45 * density)));
    }

    public void setPwdChangeListener(PwdChangeListener listener) {
        this.listener = listener;
    }

    public interface PwdChangeListener {
        void onChange(String pwd);

        void onFinished(String pwd);

        void onEmpty();
    }
}
