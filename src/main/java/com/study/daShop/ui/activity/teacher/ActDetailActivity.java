/*
 * Shows two tabs for one activity id taken from the intent: a detail fragment and a group-buying
 * order fragment. The order fragment reports a count through a callback, and the adapter rewrites
 * the second tab's title to show it, capped at "99+". FragmentTabAdapter reads titles from the
 * shared tabTitles array and pages from fragmentList. instantiateItem puts the fragment the
 * manager really attaches back into the list and sets its callback again. The screen is opened for
 * a result with the caller's request code.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.ActDetailFragment;
import com.study.daShop.fragment.teacher.GroupBuyingOrderFragment;
import com.study.daShop.ui.DefActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情+团购订单
 */
public class ActDetailActivity extends DefActivity {

    /**
     * Intent extra key carrying the activity id as a long.
     */
    public static final String ACTIVITY_ID = "activityId";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Its length sets the tab count; index 1 is overwritten with the order count.
     */
    private String[] tabTitles = {"活动详情", "团购订单"};
    /**
     * Order must match tabTitles: index 0 is the detail page and index 1 the order page.
     */
    private List<Fragment> fragmentList;

    private long activityId;

    public static void start(Activity activity, long activityId, int requestCode) {
        Intent intent = new Intent(activity, ActDetailActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_act_detail;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is absent.
        activityId = getIntent().getLongExtra(ACTIVITY_ID, 0);
        //Tab viewpager
        fragmentList = new ArrayList<>();
        fragmentList.add(ActDetailFragment.newInstance(activityId));
        fragmentList.add(GroupBuyingOrderFragment.newInstance(activityId));

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentTabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        ((GroupBuyingOrderFragment) fragmentList.get(1)).setOnCallback(count -> {
            String title = "团购订单(" + (count > 99 ? "99+" : count) + ")";
            fragmentTabAdapter.setPageTitle(title);
        });
    }

    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // tabTitles and fragmentList both hold two entries, so either could give the count.
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A recreated activity gets the fragments restored by the manager, not those from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Keeps fragmentList in step with the fragment actually shown, so later getItem calls
            // return it.
            fragmentList.set(position, fragment);
            // Sets the callback again on the order page, which may be a restored instance that
            // never got the one from initView.
            if (position == 1) {
                ((GroupBuyingOrderFragment) fragment).setOnCallback(count ->
                        setPageTitle("团购订单(" + (count > 99 ? "99+" : count) + ")"));
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        public void setPageTitle(String title) {
            // Only the order tab's title changes; notifyDataSetChanged makes the TabLayout set up
            // with this pager rebuild its tabs with the new text.
            tabTitles[1] = title;
            notifyDataSetChanged();
        }
    }
}
