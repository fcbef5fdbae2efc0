/*
 * An expandable menu for all columns. It stamps tab type 1 on added items and lays out four
 * columns. startEdit and endEdit switch edit mode, and setOnMenuClickListener sets the handler for
 * taps outside edit mode.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.MenuClickListener;

import java.util.List;

/** 项目订阅：全部栏目（添加时 tabType = 1） */
public class MenuParentAdapter extends BaseMenuExpandAdapter {

    public MenuParentAdapter(Context context, List<MenuEntity> list) {
        super(context, list, 1, 4);
    }

    public void startEdit() {
        setEditMode(true);
    }

    public void endEdit() {
        setEditMode(false);
    }

    public void setOnMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }
}
