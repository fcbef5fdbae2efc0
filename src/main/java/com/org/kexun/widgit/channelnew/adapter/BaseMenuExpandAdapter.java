/*
 * Shows groups of menu items in an ExpandableListView. Each group has a title row and, if it has
 * items, one child row holding a grid of all of them. Subclasses set, through the constructor, the
 * tab type stamped on added items and the grid's column count. Turning edit mode on or off
 * refreshes every grid: in edit mode, unselected items show a leading plus and a tap posts the
 * item on RxBus; outside edit mode, a tap goes to the MenuClickListener.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.widgit.channelnew.MyGridView;
import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.MenuClickListener;

import java.util.List;

import rxbus.core.RxBus;

/**
 * 订阅管理下方的分组列表：每组一个标题和一格子表格。
 * 编辑状态下点击未订阅的一项，带上 addTabType 经 RxBus 发出（由页面加入“我的订阅”）；
 * 非编辑状态下点击交给 MenuClickListener。
 */
public abstract class BaseMenuExpandAdapter extends BaseExpandableListAdapter {
    protected final Context context;
    protected final List<MenuEntity> list;
    /**
     * This value is stamped onto an item before it is posted, so the receiver can tell which list
     * it came from.
     */
    private final int addTabType;
    /**
     * Column count applied to each group's grid in getChildView.
     */
    private final int columns;
    /**
     * Read both by onChildClick and by ChildAdapter when it draws labels.
     */
    protected boolean editMode;
    protected MenuClickListener menuClickListener;

    protected BaseMenuExpandAdapter(Context context, List<MenuEntity> list, int addTabType, int columns) {
        this.context = context;
        this.list = list;
        this.addTabType = addTabType;
        this.columns = columns;
    }

    protected void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Redraws the group rows and rebuilds their grids so the plus prefixes appear or
        // disappear.
        notifyDataSetChanged();
    }

    protected void onChildClick(MenuEntity child, int position) {
        if (editMode) {
            // In edit mode, selected items are not posted.
            if (!child.isSelect()) {
                // The posted object is the list's own entity, so the receiver gets the same
                // instance this adapter draws, with its tab type changed.
                child.setTabType(addTabType);
                RxBus.poster().post(child);
            }
        } else if (menuClickListener != null) {
            menuClickListener.onMenuClick(child);
        }
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A non-empty group gets exactly one child row because a single grid shows all its items;
        // an empty group gets none.
        return list.get(groupPosition).getChilds().isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is the group's whole item list, matching the single grid row.
        return list.get(groupPosition).getChilds();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new title view is inflated on each call; convertView is not reused.
        TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.item_menu_group, parent, false);
        title.setText(list.get(groupPosition).getTitle());
        return title;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Declared final so the click listener below can index into the same list the grid shows.
        final List<MenuEntity> childs = list.get(groupPosition).getChilds();
        MyGridView grid = (MyGridView) LayoutInflater.from(context).inflate(R.layout.item_menu_child, parent, false);
        grid.setNumColumns(columns);
        grid.setAdapter(new ChildAdapter(childs));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the item's index within this group's grid, not an index across
                // groups.
                onChildClick(childs.get(position), position);
            }
        });
        return grid;
    }

    private class ChildAdapter extends BaseAdapter {
        private final List<MenuEntity> childs;

        ChildAdapter(List<MenuEntity> childs) {
            this.childs = childs;
        }

        @Override
        public int getCount() {
            return childs.size();
        }

        @Override
        public Object getItem(int position) {
            return childs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is inflated fresh, so its label always reflects the current edit mode.
            View view = LayoutInflater.from(context).inflate(R.layout.item_menu_grid, parent, false);
            TextView text = view.findViewById(R.id.menu_item_tv);
            MenuEntity child = childs.get(position);
            // Example: in edit mode an unselected item titled Physics shows "+ Physics"; a
            // selected item always shows its plain title.
            boolean canAdd = editMode && !child.isSelect();
            text.setText(canAdd ? "+ " + child.getTitle() : child.getTitle());
            text.setTextColor(child.isSelect() ? Color.parseColor("#B5B5B5") : Color.parseColor("#333333"));
            return view;
        }
    }
}
