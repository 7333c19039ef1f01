/*
 * Shows order records in two tabs on a ViewPager linked to a TabLayout. initView creates one
 * OrderRecordFragment per tab and registers a count callback on the first fragment. That callback
 * rewrites the first tab's title through the adapter. The adapter reads the activity's tabTitles
 * and fragmentList directly. instantiateItem keeps fragmentList in step with any fragments the
 * fragment manager brings back, and re-attaches the callback to them.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.OrderRecordFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.OrderRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordActivity extends DefActivity {

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The array length fixes the page count at 2. Element 0 is overwritten by setPageTitle with a
     * count suffix.
     */
    private String[] tabTitles = {"待学员选择", "全部"};
    private List<OrderRecordFragment> fragmentList;

    @Override
    public int getLayout() {
        return R.layout.activity_order_record;
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        // The argument passed to newInstance matches the tab's position, 0 or 1.
        fragmentList.add(OrderRecordFragment.newInstance(0));
        fragmentList.add(OrderRecordFragment.newInstance(1));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A tap on the title bar's right text asks the view model for deleteIntentReceipt.
        title.getTopTitleRightText().setOnClickListener(v -> getViewModel().deleteIntentReceipt());
        // Counts above 99 are capped in the label: 5 shows as "(5)", while 120 shows as "(99+)".
        fragmentList.get(0).setOnCallback(count -> {
            adapter.setPageTitle("待学员选择(" + (count > 99 ? "99+" : count) + ")");
        });
    }

    @Override
    public OrderRecordViewModel getViewModel() {
        return createViewModel(OrderRecordViewModel.class);
    }

    /**
     * Declared as an inner class so it can read and write the activity's tabTitles and
     * fragmentList.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * Returns the fragment built in initView rather than creating a new one.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment the manager already holds instead of the
            // one from getItem.
            OrderRecordFragment fragment = (OrderRecordFragment) super.instantiateItem(container, position);
            if (fragmentList.get(position) != fragment) {
                // A fragment restored by the fragment manager takes the place of the one created in initView.
                fragmentList.set(position, fragment);
                // Only the first tab's fragment reports a count, so only position 0 needs the
                // callback re-attached.
                if (position == 0) {
                    fragment.setOnCallback(count -> {
                        setPageTitle("待学员选择(" + (count > 99 ? "99+" : count) + ")");
                    });
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * notifyDataSetChanged makes the linked TabLayout read getPageTitle again and show the new
         * label.
         */
        public void setPageTitle(String pageTitle) {
            tabTitles[0] = pageTitle;
            notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderRecordActivity.class);
        activity.startActivity(intent);
    }

}
