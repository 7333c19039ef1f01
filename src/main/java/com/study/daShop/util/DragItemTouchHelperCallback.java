/*
 * An ItemTouchHelper callback that allows dragging RecyclerView items but never swiping them.
 * Grids can drag in all four directions; any other layout manager can drag only up and down. Each
 * hover over another item is passed to an optional listener. The callback does no reordering
 * itself, so the listener has to move the data. When the drag ends, clearView resets the row's
 * background, rebinds the whole adapter and then tells the listener the move is finished.
 */
package com.study.daShop.util;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

//拖拽帮助
public class DragItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * True by default, so a long press starts a drag; when false, a drag starts only through
     * ItemTouchHelper.startDrag.
     */
    private boolean isLongPressDragEnabled = true;
    /**
     * May stay null. Both listener calls check for null, so dragging still works but nothing is
     * reordered.
     */
    private OnItemTouchHelperListener onItemTouchHelperListener;


    public DragItemTouchHelperCallback() {
    }

    public DragItemTouchHelperCallback(OnItemTouchHelperListener onItemTouchHelperListener) {
        this.onItemTouchHelperListener = onItemTouchHelperListener;
    }

    public void setLongPressDragEnabled(boolean isLongPressDragEnabled) {
        this.isLongPressDragEnabled = isLongPressDragEnabled;
    }

    /**
     * 当Item被长按或者滑动的时候拦截并且判断是否要进行复杂运动
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        //为GridLayoutManager 设置 上下左右拖拽
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper
                    .LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags of 0 mean ItemTouchHelper never calls onSwiped.
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            //为LinearLayoutManager 设置 上下拖拽
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (onItemTouchHelperListener != null) {
            // Called on every hover over a new target while the drag lasts, so a single drag may
            // produce several calls.
            onItemTouchHelperListener.onItemMove(source, target);
        }
        // Returning false means ItemTouchHelper does not call onMoved; any reorder and
        // notifyItemMoved must come from the listener.
        return false;
    }

    /**
     * @param viewHolder   当前选中的viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Whatever background the row had during the drag is replaced with transparent once it is
        // released.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // Rebinds every row after the drop. This needs an adapter attached to the RecyclerView.
        recyclerView.getAdapter().notifyDataSetChanged();
        if (onItemTouchHelperListener != null) {
            // Runs after the refresh, once per released drag.
            onItemTouchHelperListener.onFinishMove();
        }
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }

    public void setOnItemTouchHelperListener(OnItemTouchHelperListener onItemTouchHelperListener) {
        this.onItemTouchHelperListener = onItemTouchHelperListener;
    }


    public interface OnItemTouchHelperListener {
        /**
         * 当两个Item位置互换的时候被回调
         *
         * @param srcPosition  拖拽Item的开始位置
         * @param targetPosition 拖拽Item的结束位置
         */
        void onItemMove(RecyclerView.ViewHolder srcPosition,RecyclerView.ViewHolder targetPosition);

        void onFinishMove();
    }
}
