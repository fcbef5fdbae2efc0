/*
 * Builds fixed option lists for search screens: sort menus, category tabs and filter rows. Each
 * method walks parallel string arrays by index and creates one SortBean or DataSearchBean per
 * title, so position i of every array describes the same entry. Sort menus take a selected index
 * and flag the entry at that index, with the value holding a field name and istyp its direction.
 * Every call returns a new list, so a caller may change it without affecting later calls.
 */
package com.org.kexun.util;

import com.org.kexun.model.bean.DataSearchBean;
import com.org.kexun.model.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class SearchOptions {
    /**
     * Relevance, time and title sorts over _score, publishTime and title. The loop is bounded by
     * titles, so the value and direction arrays must be at least as long, and an index outside
     * 0..2 leaves every entry at 1.
     */
    public static List<SortBean> getPublishTimeSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "publishTime", "title"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            // 0 marks the chosen entry and 1 the others, the reverse of a true/false flag;
            // selectedOption 1 gives the flags 1, 0, 1.
            sortBean.setIsselect(selectedOption == i ? 0 : 1);

            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Date-descending, title-ascending and relevance-descending entries keyed by year,
     * source-title and _score. No istyp is set, so the direction appears only in the titles.
     */
    public static List<SortBean> getYearSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"日期降序", "题名升序", "相关度降序"};
        String[] sortInfos = {"year", "source-title", "_score"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    public static List<SortBean> getAchievementTypeOptions() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"论文", "专利", "报告", "专著", "获奖", "软著"};
        String[] typeInfos = {"kycg", "", "", "", "", ""};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(typeInfos[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Two tabs, research projects and academic conferences, both with empty values, so a caller
     * tells them apart only by position or title.
     */
    public static List<SortBean> getProjectOptions() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"科研项目", "学术会议"};
        String[] typeInfos = {"", ""};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(typeInfos[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Paper and patent tabs with empty values, distinguished only by their index.
     */
    public static List<SortBean> getPatentOrPaperOptions() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"论文", "专利"};
        String[] typeInfos = {"", ""};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(typeInfos[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Author role choices whose values are codes: first author "1", corresponding author "2" and
     * other "0", so list order and code order differ.
     */
    public static List<SortBean> getAuthorRoleOptions() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"第一作者", "通讯作者", "其他"};
        String[] sortInfos = {"1", "2", "0"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Ten top-level search categories, from papers to institutions, all with empty values; their
     * index in this list is the only key.
     */
    public static List<SortBean> getSearchCategories() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"论文", "资讯", "项目", "标准", "专利", "报告", "会议", "期刊", "学者", "机构"};
        String[] sortInfos = {"", "", "", "", "", "", "", "", "", ""};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Three filter rows for year, topic and keyword, each starting with the content 全部 (all) for
     * the caller to replace once a choice is made.
     */
    public static List<DataSearchBean> getYearSearchFields() {
        List<DataSearchBean> dataSearchBeans = new ArrayList<>();

        String[] names = {"年份", "专题", "关键词"};
        String[] contents = {"全部", "全部", "全部"};

        for (int i = 0; i < names.length; i++) {
            DataSearchBean dataSearchBean = new DataSearchBean();
            dataSearchBean.setName(names[i]);
            dataSearchBean.setContent(contents[i]);
            dataSearchBeans.add(dataSearchBean);
        }

        return dataSearchBeans;
    }

    /**
     * Same three sort kinds as getPublishTimeSortOptions but on article_date and
     * article_article-title; relevance stays descending and the other two ascending.
     */
    public static List<SortBean> getDateSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "article_date", "article_article-title"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Variant whose time sort uses article_issue-date_bg in place of a publish or article date.
     */
    public static List<SortBean> getIssueDateSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "article_issue-date_bg", "article_article-title"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Relevance, impact-factor and title sorts over source_ fields; the impact-factor entry is
     * ascending, like the title sort.
     */
    public static List<SortBean> getAchievementTypeOptionsTwo(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "影响因子排序", "标题排序"};
        String[] sortInfos = {"_score", "source_flufactor", "source_source-title"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Two-entry menu with no time sort, so only indices 0 and 1 can be flagged as selected.
     */
    public static List<SortBean> getTitleSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "标题排序"};
        String[] sortInfos = {"_score", "article_article-title"};
        String[] sortTyps = {"desc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Five filter rows for data search: subject, topic, keyword, data type and file format, each
     * preset to 全部.
     */
    public static List<DataSearchBean> getSearchFilters() {
        List<DataSearchBean> dataSearchBeans = new ArrayList<>();

        String[] names = {"学科", "专题", "关键词", "数据类型", "文件格式"};
        String[] contents = {"全部", "全部", "全部", "全部", "全部"};

        for (int i = 0; i < names.length; i++) {
            DataSearchBean dataSearchBean = new DataSearchBean();
            dataSearchBean.setName(names[i]);
            dataSearchBean.setContent(contents[i]);
            dataSearchBeans.add(dataSearchBean);
        }

        return dataSearchBeans;
    }

    /**
     * Award sort menu: the time sort uses award_award-start-year and the title sort uses
     * award_award-name.
     */
    public static List<SortBean> getAwardSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "award_award-start-year", "award_award-name"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Index 0 is an "all" entry with empty field and direction, meaning no sort; the time and
     * caption sorts on time_create and supplement_caption are both descending.
     */
    public static List<SortBean> getSupplementSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"全部", "时间排序", "标题排序"};
        String[] sortInfos = {"", "time_create", "supplement_caption"};
        String[] sortTyps = {"", "desc", "desc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Three dataset kinds whose values doc, html and echarts are the same codes as the first three
     * entries of getResourceTypes.
     */
    public static List<SortBean> getDatasetTypeOptions() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"数据资源", "已规范数据集", "原始数据集"};
        String[] values = {"doc", "html", "echarts"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(values[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }


    /**
     * Nine data types whose content is the query code; the 数据集 (dataset) entry maps to
     * serverWindow, and this list has one entry more than getResourceTypes.
     */
    public static List<DataSearchBean> getDataSearchTypes() {
        List<DataSearchBean> dataSearchBeans = new ArrayList<>();

        String[] names = {"文档", "网页", "图表", "图片", "视频", "音频", "元数据", "数据集", "其他"};
        String[] contents = {"doc", "html", "echarts", "picture", "video", "audio", "metadata", "serverWindow", "other"};

        for (int i = 0; i < names.length; i++) {
            DataSearchBean dataSearchBean = new DataSearchBean();
            dataSearchBean.setName(names[i]);
            dataSearchBean.setContent(contents[i]);
            dataSearchBeans.add(dataSearchBean);
        }

        return dataSearchBeans;
    }

    /**
     * Titles only, in the same order as getDatasetTypeOptions, so an index into this list matches
     * an entry there.
     */
    public static List<String> getDatasetTypeTitles() {
        List<String> types = new ArrayList<>();

        String[] datasetTypePostion = {"数据资源", "已规范数据集", "原始数据集"};

        for (int i = 0; i < datasetTypePostion.length; i++) {
            types.add(datasetTypePostion[i]);
        }

        return types;
    }

    /**
     * Eight resource titles in the order of getResourceTypes, so a position in one list can be
     * used with the other.
     */
    public static List<String> getResourceTypeTitles() {
        List<String> types = new ArrayList<>();

        String[] resourceTypePostion = {"文档", "网页", "图标", "图片", "视频", "音频", "元数据", "其他"};

        for (int i = 0; i < resourceTypePostion.length; i++) {
            types.add(resourceTypePostion[i]);
        }

        return types;
    }

    /**
     * Eight resource kinds, each title paired by index with a code from doc through other.
     */
    public static List<SortBean> getResourceTypes() {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"文档", "网页", "图标", "图片", "视频", "音频", "元数据", "其他"};
        String[] values = {"doc", "html", "echarts", "picture", "video", "audio", "metadata", "other"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(values[i]);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Article sort menu whose time sort uses article_year.
     */
    public static List<SortBean> getArticleYearSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "article_year", "article_article-title"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Conference sort menu: the time sort uses conf_conf_startdate and the title sort uses
     * conf_alphabet_sort.
     */
    public static List<SortBean> getConferenceSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "时间排序", "标题排序"};
        String[] sortInfos = {"_score", "conf_conf_startdate","conf_alphabet_sort"};
        String[] sortTyps = {"desc", "asc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Index 0 is an unsorted "all" entry; the time and heat sorts on create_time and hot_score are
     * both descending, newest or hottest first.
     */
    public static List<SortBean> getHotSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"全部", "时间排序", "热度排序"};
        String[] sortInfos = {"", "create_time","hot_score"};
        String[] sortTyps = {"", "desc","desc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Two-entry researcher menu: relevance descending, then name ascending via
     * researcher_alphabet_sort.
     */
    public static List<SortBean> getResearcherSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "姓名排序"};
        String[] sortInfos = {"_score", "researcher_alphabet_sort"};
        String[] sortTyps = {"desc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

    /**
     * Two-entry institution menu: relevance descending, then institution name ascending via
     * institution_alphabet_sort.
     */
    public static List<SortBean> getInstitutionSortOptions(int selectedOption) {
        List<SortBean> sortBeans = new ArrayList<>();

        String[] titles = {"相关度排序", "机构名称排序"};
        String[] sortInfos = {"_score", "institution_alphabet_sort"};
        String[] sortTyps = {"desc", "asc"};

        for (int i = 0; i < titles.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setTitle(titles[i]);
            sortBean.setValue(sortInfos[i]);
            sortBean.setIstyp(sortTyps[i]);
            sortBean.setIsselect(selectedOption == i ? 0 : 1);
            sortBeans.add(sortBean);
        }

        return sortBeans;
    }

}
