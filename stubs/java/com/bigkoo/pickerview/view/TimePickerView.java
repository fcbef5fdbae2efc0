// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** A DatePicker (year / month / day) and a 确定 button that calls the OnTimeSelectListener with the chosen date. */
public class TimePickerView extends BasePickerView {

    public TimePickerView(Context context, Calendar startDate, final OnTimeSelectListener listener) {
        super(context);
        final DatePicker datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        TextView submit = new TextView(context);
        // Fixed text here; the library's builder can set it.
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            Calendar date = Calendar.getInstance();
            date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
            dismiss();
            listener.onTimeSelect(date.getTime(), v);
        });
        contentContainer.addView(submit);
        contentContainer.addView(datePicker);
    }
}
