/*
 * Single callback that receives the MenuEntity of the tapped item.
 */
package com.org.kexun.widgit.channelnew.listener;

import com.org.kexun.widgit.channelnew.entity.MenuEntity;

/** 非编辑状态下点击分组中的一项 */
public interface MenuClickListener {
    void onMenuClick(MenuEntity entity);
}
