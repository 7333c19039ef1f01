/*
 * Adds equal spacing around items of a RecyclerView that uses a GridLayoutManager. Each gap is
 * split between neighbouring columns so that every column keeps the same width.
 */
package com.study.daShop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ItemDecoration
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    protected int mSpace = 10;
    // 是否需要边界的间距
    private boolean mIncludeEdge = true;

    public GridItemDecoration(int space) {
        this.mSpace = space;
    }

    public GridItemDecoration(int space, boolean includeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        // item position
        int position = parent.getChildLayoutPosition(view);
        // item column
        int column = position % layoutManager.getSpanCount();

        // With space 10 and 3 spans, integer division gives left/right margins of 10/3, 7/6 and
        // 4/10 for columns 0 to 2. Each inner gap is therefore 3+7 or 6+4, equal to the outer
        // edges. The first row also gets a top margin, and every item gets a bottom one.
        if (mIncludeEdge) {
            outRect.left = mSpace - column * mSpace / layoutManager.getSpanCount();
            outRect.right = (column + 1) * mSpace / layoutManager.getSpanCount();

            if (position < layoutManager.getSpanCount()) {
                // top edge
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else {
            // Without edges the same split gives 0/7, 3/4 and 6/0, and only rows after the first
            // get a top margin.
            outRect.left = column * mSpace / layoutManager.getSpanCount();
            outRect.right = mSpace - (column + 1) * mSpace / layoutManager.getSpanCount();
            if (position >= layoutManager.getSpanCount()) {
                outRect.top = mSpace;
            }
        }
    }
}
