/*
 * Shows purchased service packages in five tabs, with a ViewPager linked to a TabLayout. The
 * adapter builds each tab's fragment on demand from its position and takes the tab labels from
 * tabTitles.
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
import com.study.daShop.fragment.teacher.PurchasedServicePackageFragment;
import com.study.daShop.ui.DefActivity;

public class PurchasedServicePackageActivity extends DefActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The array length sets the page count to five, and each index is the position passed to the
     * fragment factory.
     */
    private String[] tabTitles = {"使用中", "未生效", "未到期", "不适用", "已过期"};

    @Override
    public int getLayout() {
        return R.layout.activity_purchased_service_package;
    }

    @Override
    public void initView() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's getCount and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PurchasedServicePackageActivity.class);
        activity.startActivity(intent);
    }

    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * FragmentPagerAdapter calls getItem only when the manager has no fragment for that
         * position yet. Each call therefore builds a new fragment from the position.
         */
        @Override
        public Fragment getItem(int position) {
            return PurchasedServicePackageFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
