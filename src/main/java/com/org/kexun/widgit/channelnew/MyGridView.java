/*
 * A GridView that reports the height of all its rows, so a scrolling parent lays it out in full
 * instead of showing a scrolling window.
 */
package com.org.kexun.widgit.channelnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 放在滚动布局中时展开全部行的 GridView */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its size in the low 30 bits, so MAX_VALUE >> 2 is the largest size it
        // can carry. With AT_MOST, the grid measures every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
