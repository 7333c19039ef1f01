/*
 * Swipe-to-reveal callback for ItemTouchHelper. Only left swipes are allowed and items cannot be
 * dragged to new positions. The item view's content is scrolled by the swipe distance instead of
 * being translated. On release it settles either at mDefaultScrollX (open) or at 0 (closed), and
 * clearView clamps the final offset to that range.
 */
package com.study.daShop.view;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private boolean hasSwiped = false;

    //记录处于打开状态的Item的位置
    private final int mDefaultScrollX;

    /**
     * scrollX is the open offset in px: how far the item content is scrolled left to reveal what
     * lies behind it.
     */
    public ItemTouchHelperCallback(int scrollX) {
        super();
        this.mDefaultScrollX = scrollX;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    //  返回极大值，使滑动不会触发onSwiped，滑动距离由onChildDraw限制
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        //移动多少后触发删除动作，如果只能向左滑动，即为向左滑动多少px时，如果可左右滑动，则为一侧
        return Integer.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        //横向滚动速度
        return Integer.MAX_VALUE;
    }

    //制定可滑动的方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag flags and left swipe only.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // While the finger is down the content follows it: a swipe of dX -120 scrolls it 120 px
        // left.
        if (isCurrentlyActive) {
            //当View被滑动时候的状态，dX，dy为位移量
            //这里即为viewholder中的itemView
            viewHolder.itemView.scrollTo((int) -dX, 0);
        } else {
            // 手指松开自动到默认的位置
            if (viewHolder.itemView.getScrollX() >= mDefaultScrollX) {
                // After release ItemTouchHelper animates dX back toward 0, and Math.max holds the
                // content at the open offset: with mDefaultScrollX 200, a release at 260 eases
                // back to 200 and stops. A release short of 200 snaps shut to 0.
                viewHolder.itemView.scrollTo(Math.max((int) -dX, mDefaultScrollX), 0);
            } else {
                viewHolder.itemView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //当View被取消选中时，重置状态
        if (viewHolder.itemView.getScrollX() > mDefaultScrollX) {
            viewHolder.itemView.scrollTo(mDefaultScrollX, 0);
        } else if (viewHolder.itemView.getScrollX() < 0) {
            viewHolder.itemView.scrollTo(0, 0);
        }

    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.i("test2","onSelectedChanged: ");
        super.onSelectedChanged(viewHolder, actionState);
    }
}
