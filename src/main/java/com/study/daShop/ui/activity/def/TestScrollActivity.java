/*
 * Test screen that pairs a HeadListScrollView2 header with a ViewPager of two TestListFragment
 * pages, pointing the scroll view at the RecyclerView of the page being shown. The page change
 * listener swaps the RecyclerView on each selection. A delayed task sets the first page's list,
 * because the pager reports no selection for its initial page. Every entry in fragments must be a
 * TestListFragment, since both paths cast to it.
 */
package com.study.daShop.ui.activity.def;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.fragment.TestListFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.HeadListScrollView2;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TestScrollActivity extends DefActivity {

    private HeadListScrollView2 headListScrollView;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();


    private CommontFragmentPagerAdapter adapter;
    @Override
    public int getLayout() {
        return R.layout.activity_test_scroll;
    }

    @Override
    public void initView() {
        headListScrollView = (HeadListScrollView2) findViewById(R.id.head_scroll_view2);
        // 100 dp is converted to pixels for the current screen density.
        headListScrollView.setLimitTop(DensityUtil.dp2px(activity, 100));

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        fragments.add(new TestListFragment());
        fragments.add(new TestListFragment());
        adapter = new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // position indexes fragments directly; this matches the pages because the same list
               // was given to the adapter.
               TestListFragment fragment =  (TestListFragment)fragments.get(position);
                headListScrollView.setRecyclerView(fragment.getRecycleView());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The 500 ms delay gives the pager time to create the first fragment before its
        // RecyclerView is read.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                headListScrollView.setRecyclerView(((TestListFragment) fragments.get(0)).getRecycleView());
            }
        },500);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TestScrollActivity.class);
        context.startActivity(intent);
    }
}
