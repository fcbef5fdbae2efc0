/*
 * The my-columns grid. Its edit mode is switched with startEdit and endEdit and read with isEdit.
 * Each deletion is reported through GridItemListener.onItemRemove before the base class removes
 * the item.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.GridItemListener;

import java.util.List;

/** 项目订阅：我的栏目 */
public class MenuGridAdapter extends BaseMenuGridAdapter {
    private GridItemListener listener;

    public MenuGridAdapter(Context context, List<MenuEntity> list) {
        super(context, list);
    }

    @Override
    protected void onDelete(MenuEntity entity, int position) {
        if (listener != null) listener.onItemRemove(entity, position);
    }

    public void setOnItemRemoveListener(GridItemListener listener) {
        this.listener = listener;
    }

    public boolean isEdit() {
        return editMode;
    }

    public void startEdit() {
        setEditMode(true);
    }

    public void endEdit() {
        setEditMode(false);
    }

    public int getDataSize() {
        // Counts every item in the list, including an add tile if the list holds one.
        return list.size();
    }
}
