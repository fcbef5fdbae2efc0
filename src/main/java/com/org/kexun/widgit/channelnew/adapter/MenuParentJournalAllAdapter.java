/*
 * An expandable menu for recommended journals, with two columns. Added items get tab type 3.
 * Outside edit mode, a tap also posts a separate open event.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.MenuClickListener;

import java.util.List;

import rxbus.core.RxBus;

/** 期刊订阅：推荐期刊（添加时 tabType = 3；非编辑状态点击时 tabType = 4 打开期刊详情） */
public class MenuParentJournalAllAdapter extends BaseMenuExpandAdapter {

    public MenuParentJournalAllAdapter(Context context, List<MenuEntity> list) {
        super(context, list, 3, 2);
    }

    @Override
    protected void onChildClick(MenuEntity child, int position) {
        // Outside edit mode, the super call has already passed the item to the MenuClickListener
        // before the event below is posted.
        super.onChildClick(child, position);
        if (!editMode) {
            // A fresh entity carrying only tab type 4 and the item's index within its group is
            // posted, not the tapped item itself.
            MenuEntity open = new MenuEntity();
            open.setTabType(4);
            open.setPosition(position);
            RxBus.poster().post(open);
        }
    }

    public void enterEditMode() {
        setEditMode(true);
    }

    public void exitEditMode() {
        setEditMode(false);
    }

    public void setMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }
}
