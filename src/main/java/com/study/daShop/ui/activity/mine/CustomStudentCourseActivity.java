/*
 * Shows the student's custom courses in three tabs, one StudentCustomCourseFragment per title,
 * with the tab strip following the pager.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.mine.StudentCustomCourseFragment;
import com.study.daShop.ui.DefActivity;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学员端 - 我的定制课程。Tab position i is handed to StudentCustomCourseFragment.newInstance(i).
 */
public class CustomStudentCourseActivity extends DefActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String[] tabTitles = {"发布中", "待支付", "全部"};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomStudentCourseActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_custom_student_course;
    }

    @Override
    public void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // One fragment per title, so adding a title adds a tab; index 0 pairs with the first title
        // and 2 with the last.
        for (int i = 0; i < tabTitles.length; i++) {
            fragmentList.add(StudentCustomCourseFragment.newInstance(i));
        }
        viewPager.setAdapter(new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabTitles)));
        // The limit equals the tab count, so every page stays alive once created and switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Called after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
