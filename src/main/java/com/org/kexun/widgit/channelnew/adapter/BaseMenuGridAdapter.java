/*
 * Shows a flat list of menu items in a grid, with one freshly inflated cell per item. An item
 * flagged as an add tile shows only the add icon and never gets a delete button. Other items show
 * their title and, in edit mode, a delete button. Deleting calls onDelete while the item is still
 * in the list, then removes it and redraws.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.widgit.channelnew.entity.MenuEntity;

import java.util.List;

/**
 * “我的订阅”表格：编辑状态下每项右上角有删除按钮，点击后先通知页面再从列表中移除。
 * 带“添加”标记的项显示加号。
 */
public abstract class BaseMenuGridAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<MenuEntity> list;
    /**
     * Changed through setEditMode, which redraws so the delete buttons show or hide.
     */
    protected boolean editMode;

    protected BaseMenuGridAdapter(Context context, List<MenuEntity> list) {
        this.context = context;
        this.list = list;
    }

    /** 删除一项时通知页面 */
    protected abstract void onDelete(MenuEntity entity, int position);

    protected void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    protected static boolean isAddIcon(MenuEntity entity) {
        // Either flag is enough to draw the item as the add tile.
        return entity.getIs_add_theme_icon() || entity.getIs_add_subscribe_icon();
    }

    protected void delete(MenuEntity entity, int position) {
        // onDelete runs first, so the listener still finds the item at position. The remove call
        // then deletes the first list element equal to the entity.
        onDelete(entity, position);
        list.remove(entity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_grid, parent, false);
        final MenuEntity entity = list.get(position);
        TextView text = view.findViewById(R.id.menu_item_tv);
        View add = view.findViewById(R.id.menu_item_ivadd);
        View del = view.findViewById(R.id.menu_item_ivdel);
        if (isAddIcon(entity)) {
            text.setText("");
            add.setVisibility(View.VISIBLE);
        } else {
            text.setText(entity.getTitle());
            if (editMode) {
                del.setVisibility(View.VISIBLE);
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the position captured when the cell was drawn; the redraw after
                        // a deletion binds every cell again with fresh positions.
                        delete(entity, position);
                    }
                });
            }
        }
        return view;
    }
}
