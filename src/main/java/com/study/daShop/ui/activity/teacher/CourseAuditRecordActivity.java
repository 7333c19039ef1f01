/*
 * Shows course review records in three tabs, one CourseAuditRecordFragment each, created with
 * index 0, 1 and 2. A ViewPager linked to a TabLayout pages between them. Each fragment reports a
 * count through its callback, and the inner adapter writes a new title into the shared tabTitles
 * array and refreshes. Titles therefore start plain and gain a count once the fragment reports
 * one.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.CourseAuditRecordFragment;
import com.study.daShop.ui.DefActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: com.study.daShop.ui.activity.teacher.CourseAuditRecordActivity
 * @Description: 课程审核记录
 */
public class CourseAuditRecordActivity extends DefActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Read by the adapter for both the tab count and the titles, so its length must equal the
     * number of fragments in fragmentList.
     */
    private String[] tabTitles = {"全部记录", "审核通过", "审核不通过"};
    private List<CourseAuditRecordFragment> fragmentList;


    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(CourseAuditRecordFragment.newInstance(0));
        fragmentList.add(CourseAuditRecordFragment.newInstance(1));
        fragmentList.add(CourseAuditRecordFragment.newInstance(2));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps all three pages alive so every fragment is created, and can report its count,
        // without the user visiting its tab.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Counts above 99 are capped in the title. For example, 150 gives 全部记录(99+) and 12 gives
        // 全部记录(12). childIndex picks which title slot is replaced, so each fragment must pass its
        // own tab position.
        fragmentList.get(0).setOnCallback((count, childIndex) -> adapter.setPageTitle("全部记录" + "(" + (count > 99 ? "99+" : count) + ")", childIndex));
        fragmentList.get(1).setOnCallback((count, childIndex) -> adapter.setPageTitle("审核通过" + "(" + (count > 99 ? "99+" : count) + ")", childIndex));
        fragmentList.get(2).setOnCallback((count, childIndex) -> adapter.setPageTitle("审核不通过" + "(" + (count > 99 ? "99+" : count) + ")", childIndex));

    }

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
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * notifyDataSetChanged makes the linked TabLayout rebuild its tabs from getPageTitle,
         * which is how the new text reaches the screen.
         */
        public void setPageTitle(String title, int index) {
            tabTitles[index] = title;
            notifyDataSetChanged();
        }
    }
    /**
     * Needs no extras, since the three tabs and their fragment indexes are fixed in initView.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CourseAuditRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_audit_record;
    }
}
