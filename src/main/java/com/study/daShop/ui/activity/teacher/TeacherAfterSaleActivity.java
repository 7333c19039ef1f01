/*
 * Shows a teacher's after-sale records in two swipeable tabs linked to a TabLayout. The tab count
 * and the titles both come from tabTitles. Each page is a TeacherAfterSaleFragment created with
 * its tab index, so the fragment decides what each index shows. The back icon just forwards to
 * onBackPressed.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.TeacherAfterSaleFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.StatusHeightUtil;

public class TeacherAfterSaleActivity extends DefActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order matters here: index 0 becomes the first tab and is passed to the fragment as position
     * 0, and adding a title adds a page.
     */
    private String[] tabTitles = {"待处理", "全部售后"};

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_after_sales;
    }

    @Override
    public void initView() {
        // Adjusts the status bar spacer view in the layout before the pager is set up.
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentTabAdapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the adapter must
        // be set first.
        tabLayout.setupWithViewPager(viewPager);
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TeacherAfterSaleActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Inner, not static, so it can read tabTitles. FragmentPagerAdapter calls getItem only when
     * the pager needs a page it does not already hold.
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
            return TeacherAfterSaleFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
