/*
 * A ViewPager subclass that adds nothing: both constructors only pass their arguments on, so it
 * behaves exactly like ViewPager.
 */
package com.org.kexun.widgit.slidding;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** 与标签栏联动的分页容器 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
