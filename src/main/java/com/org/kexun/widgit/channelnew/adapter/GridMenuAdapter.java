/*
 * The subscribed-items grid. startEdit and endEdit switch edit mode, isEditMode reports it, and
 * each deletion is reported through GridItemListener.onItemDelete before the base class removes
 * the item.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.GridItemListener;

import java.util.List;

/** 主题词管理：我的订阅（最后一格为添加主题词） */
public class GridMenuAdapter extends BaseMenuGridAdapter {
    private GridItemListener listener;

    public GridMenuAdapter(Context context, List<MenuEntity> list) {
        super(context, list);
    }

    @Override
    protected void onDelete(MenuEntity entity, int position) {
        // Without a listener the item is still removed; only the notification is skipped.
        if (listener != null) listener.onItemDelete(entity, position);
    }

    public void setItemListener(GridItemListener listener) {
        this.listener = listener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void startEdit() {
        setEditMode(true);
    }

    public void endEdit() {
        setEditMode(false);
    }
}
