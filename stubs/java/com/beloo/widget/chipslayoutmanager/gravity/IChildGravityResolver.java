// Stand-in for ChipsLayoutManager 0.3 (com.beloo.widget.chipslayoutmanager, not served): the members this app calls.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {

    int getItemGravity(int position);
}
