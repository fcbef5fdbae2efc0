// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the members this app calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
