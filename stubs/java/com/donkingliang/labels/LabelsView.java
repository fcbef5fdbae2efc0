// Stand-in for LabelsView (com.donkingliang.labels, not served): the members this app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Shows each label as a TextView child, in a row. */
public class LabelsView extends LinearLayout {

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        // One row; the library wraps labels onto lines.
        for (String label : labels) {
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setPadding(12, 4, 12, 4);
            addView(textView);
        }
    }
}
