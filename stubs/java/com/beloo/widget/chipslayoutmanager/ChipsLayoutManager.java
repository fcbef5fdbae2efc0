// Stand-in for ChipsLayoutManager 0.3 (com.beloo.widget.chipslayoutmanager, not served): the members this app calls.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

/**
 * Lays the items out left to right in rows, starting a new row when the next item doesn't fit, when
 * the row holds maxViewsInRow items or when the row breaker says so. All items are laid out (no
 * recycling or scrolling); gravity, orientation and row strategy settings are accepted and not used.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int maxViewsInRow;
    private IRowBreaker rowBreaker;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new StrategyBuilder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int inRow = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            boolean newRow = inRow > 0 && ((width > 0 && x + w > width) || (maxViewsInRow > 0 && inRow >= maxViewsInRow)
                    || (rowBreaker != null && rowBreaker.isItemBreakRow(i - 1)));
            if (newRow) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
                inRow = 0;
            }
            layoutDecoratedWithMargins(child, getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
            inRow++;
        }
    }

    public class Builder {

        public Builder setChildGravity(int gravity) {
            return this;
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            ChipsLayoutManager.this.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            return this;
        }

        public Builder setRowBreaker(IRowBreaker rowBreaker) {
            ChipsLayoutManager.this.rowBreaker = rowBreaker;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public StrategyBuilder setRowStrategy(int rowStrategy) {
            return (StrategyBuilder) this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    public class StrategyBuilder extends Builder {

        public Builder withLastRow(boolean withLastRow) {
            return this;
        }
    }
}
