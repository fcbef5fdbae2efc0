/*
 * Declares how a subclass creates a holder for an item's text and restyles that holder for the
 * normal, pressed, selected and disabled states. All styling is left to subclasses.
 */
package com.org.kexun.widgit.channel.adapter;

import android.view.ViewGroup;

import com.org.kexun.widgit.channel.BaseHolder;

/** 频道项的样式适配：创建项视图并按状态（普通/按下/选中/不可用）设置样式 */
public abstract class BaseStyleAdapter<VH extends BaseHolder> {

    public abstract VH createViewHolder(ViewGroup parent, String text);

    public abstract void applyNormalStyle(VH holder);

    public abstract void applyPressedStyle(VH holder);

    public abstract void applySelectedStyle(VH holder);

    public abstract void applyDisabledStyle(VH holder);
}
