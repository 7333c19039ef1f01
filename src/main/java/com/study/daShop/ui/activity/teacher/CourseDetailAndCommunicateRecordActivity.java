/*
 * Pairs a course detail page with a communication record page in two tabs and opens the tab named
 * in the intent. start puts a course id, an intent receipt id and a tab index into the intent.
 * initView reads them back, builds one fragment per id in tab order, links the ViewPager to the
 * TabLayout and moves to the chosen tab.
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
import com.study.daShop.fragment.teacher.CommunicateRecordFragment;
import com.study.daShop.fragment.teacher.TeacherCustomCourseDetailFragment;
import com.study.daShop.ui.DefActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAndCommunicateRecordActivity extends DefActivity {

    public static final String TYPE = "type";
    public static final String COURSE_ID = "courseId";
    public static final String INTENT_RECEIPT_ID = "intentReceiptId";
    /**
     * Tab positions that match the order in which initView adds the fragments. Pass one of these
     * as typeId to start.
     */
    public static final int COURSE_DETAIL = 0;
    public static final int COMMUNICATE_RECORD = 1;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] tabTitles = {"课程详情", "沟通记录"};
    private List<Fragment> fragmentList;
    /**
     * Read as primitive longs with -1 as the fallback, so after initView these are never null. A
     * missing extra gives -1.
     */
    private Long courseId;
    private Long intentReceiptId;
    private int currentItem;

    @Override
    public void initView() {
        courseId = getIntent().getLongExtra(COURSE_ID, -1);
        intentReceiptId = getIntent().getLongExtra(INTENT_RECEIPT_ID, -1);
        // Falls back to the course detail tab when no type is passed.
        currentItem = getIntent().getIntExtra(TYPE, COURSE_DETAIL);
        fragmentList = new ArrayList<>();
        fragmentList.add(TeacherCustomCourseDetailFragment.newInstance(courseId));
        fragmentList.add(CommunicateRecordFragment.newInstance(intentReceiptId));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after the adapter is set so the ViewPager has pages to select. ViewPager clamps the
        // index, so for example 5 opens the last tab.
        viewPager.setCurrentItem(currentItem);
        ((CommunicateRecordFragment) fragmentList.get(1)).setOnCallback(counts -> {
        });
    }

    public static void start(Activity activity, long courseId, long intentReceiptId, int typeId) {
        Intent intent = new Intent(activity, CourseDetailAndCommunicateRecordActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(INTENT_RECEIPT_ID, intentReceiptId);
        intent.putExtra(TYPE, typeId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_detail_and_communicate_record;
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
         * Replaces only the second title, the communication record tab, then refreshes so the
         * linked TabLayout shows the new text.
         */
        public void setPageTitle(String title) {
            tabTitles[1] = title;
            notifyDataSetChanged();
        }
    }
}
