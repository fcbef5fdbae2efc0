// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the first-level options; a tap on one lists its second-level options (then the third-level
 * ones) when setPicker gave them, and the last tap calls the OnOptionsSelectListener with the
 * chosen positions and closes the panel.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final ArrayAdapter<Object> adapter;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];
    private int level;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // One tap a level here, closing on the last; the library shows all levels as wheels
            // and reports them from its confirm button.
            selected[level] = position;
            List<T> next = level == 0 && options2Items != null ? options2Items.get(selected[0])
                    : level == 1 && options3Items != null ? options3Items.get(selected[0]).get(selected[1]) : null;
            if (next != null && !next.isEmpty()) {
                level++;
                showItems(next);
            } else {
                dismiss();
                listener.onOptionsSelect(selected[0], selected[1], selected[2], view);
            }
        });
        contentContainer.addView(listView);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        level = 0;
        showItems(options1Items);
    }

    @Override
    public void show() {
        level = 0;
        showItems(options1Items);
        super.show();
    }

    private void showItems(List<T> items) {
        adapter.clear();
        adapter.addAll(items);
    }
}
