package com.org.kexun.widgit.channelnew.listener;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;

/** 编辑状态下删除“我的订阅”中的一项（各表格各用其一） */
public interface GridItemListener {
    /** 期刊表格（MyJournalAdapter） */
    default void onGridItemClick(MenuEntity entity, int position) {
    }

    /** 主题词表格（GridMenuAdapter） */
    default void onItemDelete(MenuEntity entity, int position) {
    }

    /** 栏目表格（MenuGridAdapter） */
    default void onItemRemove(MenuEntity entity, int position) {
    }
}
