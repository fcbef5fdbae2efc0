// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout handed to the refresh / load-more listeners. */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    boolean isRefreshing();

    boolean isLoading();
}
