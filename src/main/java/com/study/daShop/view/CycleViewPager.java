/*
 * A ViewPager that loops: its wrapper adapter adds one extra page at each end, the first showing
 * the last real item and the last showing the first. After a swipe settles on either extra page,
 * the pager jumps without animation to the matching real page. setAdapter wraps the given adapter
 * and starts on page 1, the first real item. The page change listener is always wrapped, so the
 * jump logic runs whether or not a caller supplies a listener, and touch paging can be switched
 * off with setCanScroll.
 */
package com.study.daShop.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CycleViewPager extends ViewPager {

    /**
     * The wrapper installed by setAdapter; the page listener reads its count to detect the extra
     * end pages.
     */
    private InnerPagerAdapter mAdapter;
    private boolean canScroll;
    private final String TAG = "CycleViewPager";

    public CycleViewPager(Context context) {
        super(context);

        canScroll = true;

        // Installs the looping listener even when no caller listener exists, since the override
        // wraps null.
        setOnPageChangeListener(null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        canScroll = true;

        setOnPageChangeListener(null);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = new InnerPagerAdapter(adapter);
        super.setAdapter(mAdapter);

        // Page 0 is the extra copy of the last item, so page 1 is the first real one.
        setCurrentItem(1);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(new InnerOnPageChangeListener(listener));
    }

    /**
     * When scrolling is off, touches are neither intercepted nor handled, so dragging does not
     * move the pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private class InnerPagerAdapter extends PagerAdapter {
        private PagerAdapter adapter;

        public InnerPagerAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's changes, so the wrapper's count and the pager refresh
            // with it.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    InnerPagerAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    InnerPagerAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            // Adds the two extra pages unless the adapter is empty: 3 items give 5 pages, while 0
            // items stay 0.
            return count == 0 ? 0 : count + 2;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return adapter.isViewFromObject(arg0, arg1);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, innerPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, innerPosition(position), object);
        }

        /**
         * With 3 items, pages 0 to 4 map to items 2, 0, 1, 2, 0.
         */
        private int innerPosition(int position) {
            // first page mirrors the last item, last page mirrors the first item
            if (position == 0) {
                return adapter.getCount() - 1;
            } else if (position == adapter.getCount() + 1) {
                return 0;
            }
            return position - 1;
        }

    }

    private class InnerOnPageChangeListener implements OnPageChangeListener {
        private OnPageChangeListener listener;
        /**
         * The last page reported by onPageSelected, checked once scrolling stops.
         */
        private int position;

        public InnerOnPageChangeListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (null != listener) {
                listener.onPageScrollStateChanged(state);
            }

            // The jump waits for idle so that the swipe onto an extra page finishes first. With 5
            // pages, settling on page 4 jumps to page 1, and settling on page 0 jumps to page 3;
            // each pair shows the same item, and false skips the animation.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (position == mAdapter.getCount() - 1) {
                    setCurrentItem(1, false);
                } else if (position == 0) {
                    setCurrentItem(mAdapter.getCount() - 2, false);
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            if (null != listener) {
                listener.onPageScrolled(arg0, arg1, arg2);
            }
        }

        @Override
        public void onPageSelected(int position) {
            this.position = position;
            if (null != listener) {
                listener.onPageSelected(position);
            }
        }

    }

}
