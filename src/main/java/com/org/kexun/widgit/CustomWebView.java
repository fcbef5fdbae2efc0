/*
 * A WebView subclass that adds nothing beyond the three standard constructors; the two-argument
 * one is the one XML inflation calls.
 */
package com.org.kexun.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** 页面与列表项里显示网页内容的 WebView */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
