/*
 * An expandable menu for the recommended list. It stamps tab type 2 on added items and lays out
 * three columns. startEdit and endEdit switch edit mode, and setMenuClickListener sets the handler
 * for taps outside edit mode.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.MenuClickListener;

import java.util.List;

/** 主题词管理：推荐热点（添加时 tabType = 2） */
public class ExpandMenuAdapter extends BaseMenuExpandAdapter {

    public ExpandMenuAdapter(Context context, List<MenuEntity> list) {
        super(context, list, 2, 3);
    }

    public void startEdit() {
        setEditMode(true);
    }

    public void endEdit() {
        setEditMode(false);
    }

    public void setMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }
}
