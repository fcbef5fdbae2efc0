// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served): the members this app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose content is set with setContent (shown in full: no collapsing). */
public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
