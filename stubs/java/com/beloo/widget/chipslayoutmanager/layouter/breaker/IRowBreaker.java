// Stand-in for ChipsLayoutManager 0.3 (com.beloo.widget.chipslayoutmanager, not served): the members this app calls.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

public interface IRowBreaker {

    /** Whether the row ends after the item at this position. */
    boolean isItemBreakRow(int position);
}
