/*
 * Shows the student's orders as seven tabs, a ViewPager with one StudentOrderFragment per tab and
 * a TabLayout that shows their titles. The caller chooses the first visible tab by passing its
 * index to start, and that index becomes the pager's current item once the pager is set up.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

/**
 *学员端 - 订单列表
 *
 *
 */

public class StudentOrderActivity extends DefActivity {

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static final String CURRENT_ITEM = "currentItem";
    private int currentItem;

    /**
     * Tab order sets each fragment's position: pending payment, awaiting acceptance, negotiating,
     * in progress, awaiting course end, awaiting review, and all.
     */
    private String[] tabTitles = {"待支付", "待接单", "协商中", "进行中", "待结课", "待评价", "全部"};

    @Override
    public void initView() {
        // Defaults to the first tab (pending payment) when no index is passed. An index past the
        // last tab is not checked here.
        currentItem = getIntent().getIntExtra(CURRENT_ITEM, 0);
        StudentOrderActivity.FragmentTabAdapter fragmentTabAdapter = new StudentOrderActivity.FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentTabAdapter);
        // Tab titles come from the pager adapter's getPageTitle once it is linked.
        tabLayout.setupWithViewPager(viewPager);
        // This runs after the adapter is set so the pager has pages to move to.
        viewPager.setCurrentItem(currentItem);
    }

    public static void start(Activity context, int currentItem) {
        Intent it = new Intent(context, StudentOrderActivity.class);
        it.putExtra(CURRENT_ITEM, currentItem);
        context.startActivity(it);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_student_order;
    }

    /**
     * An inner class, so it reads the activity's tabTitles array for both the count and the
     * titles.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab's fragment is built from its position alone, so positions must stay in step
            // with tabTitles.
            return StudentOrderFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the title at the same index that getItem uses for the fragment.
            return tabTitles[position];
        }
    }

}
