/*
 * Overrides showAsDropDown so that, on API 24 and above, a match-parent height becomes the height
 * left below the anchor.
 */
package com.org.kexun.widgit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** 全屏高度的弹窗在 Android 7.0 以上 showAsDropDown 会盖住锚点，这里改为锚点下方剩余的高度 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a screen height of 1920 and an anchor bottom at 300 give 1620. setHeight
            // keeps this value, so later calls skip this branch and reuse that height.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
