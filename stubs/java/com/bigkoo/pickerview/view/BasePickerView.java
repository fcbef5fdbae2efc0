// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** A picker panel laid over the bottom of the activity's content (no dialog); show() adds it, dismiss() removes it. */
public class BasePickerView {

    protected final Context context;
    protected final LinearLayout contentContainer;

    public BasePickerView(Context context) {
        this.context = context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        if (!isShowing()) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(contentContainer);
        }
    }

    public boolean isShowing() {
        return contentContainer.getParent() != null;
    }

    /**
     * Removed at once here, unlike the library, which animates out before removing it.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
        }
    }
}
