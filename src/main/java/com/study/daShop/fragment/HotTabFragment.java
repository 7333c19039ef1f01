/*
 * Shows the hot tab: two ranking pages in a ViewPager under a collapsible header.
 * HeadListScrollView2 reports scroll progress. onScroll maps that progress to a fade between the
 * tab background and a title bar. The header is pointed at the list of the current page, first
 * after a delay and then on each page change, so header and list scroll together.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.view.HeadListScrollView2;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HotTabFragment extends BaseFragment {
    @BindView(R.id.img_top_chat_black)
    View imgTopChatBlack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.bg_title)
    View bgTitle;
    @BindView(R.id.bg_tab)
    View bgTab;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    /**
     * Looked up with findViewById instead of being bound like the fields above.
     */
    private HeadListScrollView2 headListScrollView;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private CommontFragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_tab;
    }

    @Override
    public void initView(View view) {
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        headListScrollView = view.findViewById(R.id.head_scroll_view2);
        // Sets the header's top limit to 112 dp, converted to pixels for the device.
        headListScrollView.setLimitTop(DensityUtil.dp2px(getContext(), 112));
        viewPager = view.findViewById(R.id.view_pager);
        fragments.add(CreditAndFansFragment.newInstance(0));
        fragments.add(CreditAndFansFragment.newInstance(1));
        // Tabs are linked before the adapter exists; the tab titles come from the adapter once
        // setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        List<String> titles = new ArrayList<>();
        titles.add("学分榜");
        titles.add("粉丝榜");
        int dp10 = DensityUtil.dp2px(getContext(), 10);
        // Rounds only the tab background: the first four radius values are 10 dp and the last four
        // are 0.
        ShapeTools.setBackgroundOfVersion(tabLayout, ShapeTools.createRectangle2(getContext(), -1, -1, 1,
                new float[]{dp10, dp10, dp10, dp10, 0, 0, 0, 0}));
        //head的滑动监听
        headListScrollView.setOnScrollListener(new HeadListScrollView2.OnScrollListener() {
            @Override
            public void onScroll(int y, int max) {
                // Nothing fades in below SHOW_ALPHA of the range, then titleAlpha rises linearly
                // to 1. For example, y=65 and max=100 give rate 0.65 and titleAlpha (0.65-0.3)/0.7
                // = 0.5.
                float rate = y * 1f / max;
                if (rate < SHOW_ALPHA) {
                    titleAlpha = 0f;
                } else {
                    titleAlpha = (rate - SHOW_ALPHA) / (1 - SHOW_ALPHA);
                }
                bgTitle.setAlpha(titleAlpha);
                // The tab background fades out as the title fades in, so at any point the two
                // alphas add up to 1.
                bgTab.setAlpha(1 - titleAlpha);
                textTopTitle.setAlpha(titleAlpha);
                imgTopChatBlack.setAlpha(titleAlpha);
            }
        });
        adapter = new CommontFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only pages that implement ScrollContentView are handed to the header; any other
                // page leaves the previous list in place.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof ScrollContentView) {
                    headListScrollView.setRecyclerView(((ScrollContentView) fragment).getRecyclerView());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // onPageSelected does not fire for the page shown first, so the first page's list is
        // handed to the header here after 500 ms.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                headListScrollView.setRecyclerView(((CreditAndFansFragment) fragments.get(0)).getRecycleView());
            }
        }, 500);
    }

    @OnClick(R.id.layout_to_chat)
    public void toMessage() {
        MessageTypeActivity.start(getActivity());
    }

    public interface ScrollContentView {
        RecyclerView getRecyclerView();
    }

    /**
     * Written by the scroll listener; it always stays between 0 and 1 as long as rate does.
     */
    float titleAlpha = 0;
    /**
     * The scroll fraction below which the title stays hidden.
     */
    float SHOW_ALPHA = 0.3f;
}
