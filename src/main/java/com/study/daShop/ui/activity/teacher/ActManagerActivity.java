/*
 * Shows three tabs, each an ActManagerFragment created with its tab position, so positions 0, 1
 * and 2 map to the three titles in order. The right-hand text of the title bar asks the view model
 * for a config URL with argument 6. The create button opens CreateOrEditActActivity with a null
 * argument.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.ActManagerFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.ActivityManageViewModel;

/**
 * 活动管理
 */
public class ActManagerActivity extends DefActivity {

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Its three entries fix both the tab count and the labels.
     */
    private String[] tabTitles = {"未开始", "进行中", "全部"};

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_act_manager;
    }

    @Override
    public void initView() {
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The request goes through a view model obtained at click time, not one stored by the
        // activity.
        title.getTopTitleRightText().setOnClickListener(v -> getViewModel().getConfigUrl(6));
    }

    @Override
    public ActivityManageViewModel getViewModel() {
        return createViewModel(ActivityManageViewModel.class);
    }

    @OnClick(R.id.flCreateActivity)
    public void createActivity() {
        // The second argument is passed as null.
        CreateOrEditActActivity.start(this, null);
    }

    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
            // position yet, so the position becomes the new fragment's only argument.
            return ActManagerFragment.newInstance(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
