/*
 * Serializable data holder for one menu item or a group of items. It has accessors and no logic,
 * except that setChilds swaps null for an empty list. The adapters read title, childs, select and
 * the two add-icon flags to draw cells. They set tabType, and position for the open-journal event,
 * on the entities they post on RxBus.
 */
package com.org.kexun.widgit.channelnew.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订阅管理中的一个栏目 / 主题词 / 期刊；分组时 childs 为组内各项。
 * tabType 标明点击事件来自哪个列表（经 RxBus 发出）：1 项目栏目添加，2 主题词添加，3 期刊添加，4 打开期刊（position 为其位置）。
 */
public class MenuEntity implements Serializable {
    private String id;
    private String title;
    /**
     * Starts as an empty list, so getChildrenCount can call isEmpty on it without a null check.
     */
    private List<MenuEntity> childs = new ArrayList<>();
    /**
     * In the expandable lists, a selected item is drawn in the selected colour, gets no plus
     * prefix and is not posted when tapped in edit mode.
     */
    private boolean select;
    private boolean is_subsrcibed;
    /**
     * This flag or the next one makes the grid adapters draw the item as the add tile.
     */
    private boolean is_add_theme_icon;
    private boolean is_add_subscribe_icon;
    /**
     * The expandable adapters overwrite this field right before they post the entity.
     */
    private int tabType;
    /**
     * Set only on the tab type 4 entity, where it holds the tapped item's index within its group.
     */
    private int position;
    private String ico;
    private String issn;
    /**
     * Kept as text; MyJournalAdapter shows an empty value when it is null.
     */
    private String impact_factor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MenuEntity> getChilds() {
        return childs;
    }

    public void setChilds(List<MenuEntity> childs) {
        this.childs = childs != null ? childs : new ArrayList<MenuEntity>();
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean getIs_subsrcibed() {
        return is_subsrcibed;
    }

    public void setIs_subsrcibed(boolean is_subsrcibed) {
        this.is_subsrcibed = is_subsrcibed;
    }

    public boolean getIs_add_theme_icon() {
        return is_add_theme_icon;
    }

    public void setIs_add_theme_icon(boolean is_add_theme_icon) {
        this.is_add_theme_icon = is_add_theme_icon;
    }

    public boolean getIs_add_subscribe_icon() {
        return is_add_subscribe_icon;
    }

    public void setIs_add_subscribe_icon(boolean is_add_subscribe_icon) {
        this.is_add_subscribe_icon = is_add_subscribe_icon;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getIssn() {
        return issn;
    }

    public void setIssn(String issn) {
        this.issn = issn;
    }

    public String getImpact_factor() {
        return impact_factor;
    }

    public void setImpact_factor(String impact_factor) {
        this.impact_factor = impact_factor;
    }
}
