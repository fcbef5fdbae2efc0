/*
 * Makes the list as tall as all of its shown rows, for use inside a scrolling parent, by changing
 * only how its height is measured.
 */
package com.org.kexun.widgit.channelnew.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** 放在滚动布局中时展开全部分组的 ExpandableListView */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two bits
        // hold the mode; AT_MOST with this size lets ListView measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
