/*
 * Draws one dot per ViewPager page and enlarges and brightens the dot of the current page.
 * setViewPager attaches a page-change listener that moves the highlight, and a data-set observer
 * on the pager's current adapter that recounts the pages. refresh sets count and selected and
 * relayouts, and onMeasure and onDraw size and place the dots from those two fields. For a
 * CycleViewPager, toItem maps pager pages onto count real items.
 */
package com.study.daShop.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted. For a
 * CycleViewPager the two mirror pages are left out.
 */
public class DotsIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int count;
    private int selected;

    /**
     * Only the selected index changes here, so the view redraws without a relayout.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = toItem(position);
            invalidate();
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Listeners on a previous pager and adapter are removed first, so repeated calls don't stack
     * them. The adapter observed is the one set at the time of this call.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
            observedAdapter = null;
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            observedAdapter = adapter;
        }
        refresh();
    }

    /**
     * Needs viewPager to be set; it is reached only after setViewPager has run. A CycleViewPager's
     * count excludes its two extra pages, and is never below 0.
     */
    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        int pages = adapter == null ? 0 : adapter.getCount();
        count = viewPager instanceof CycleViewPager ? Math.max(0, pages - 2) : pages;
        selected = toItem(viewPager.getCurrentItem());
        requestLayout();
        invalidate();
    }

    /**
     * For a CycleViewPager with count 3, pages 0 to 4 map to items 2, 0, 1, 2, 0. The added count
     * keeps the result non-negative when page is 0.
     */
    private int toItem(int page) {
        if (!(viewPager instanceof CycleViewPager) || count == 0) {
            return page;
        }
        return ((page - 1) % count + count) % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a 12dp slot and the strip is 8dp tall, plus padding; resolveSize lets the
        // parent's constraints override this.
        int width = (int) (count * 12 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn when there are zero pages or one page.
        if (count <= 1) {
            return;
        }
        float step = 12 * density;
        float radius = 3 * density;
        // Centres the row of dots horizontally: start is the centre of the first 12dp slot.
        float start = (getWidth() - count * step) / 2 + step / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(start + i * step, cy, i == selected ? radius * 1.3f : radius, paint);
        }
    }
}
