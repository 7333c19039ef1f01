package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.ui.activity.teacher.SearchOrderActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.TeacherOrderTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 老师端订单
 */
public class TeacherOrderTabFragment extends BaseFragment {

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvUnReadCount)
    TextView tvUnReadCount;

    private int currentItem;
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] tabTitles = {"我的订单", "定制课程池"};
    private CommontFragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_order_tab;
    }

    @Override
    public void initView(View view) {
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        fragmentList.add(TeacherOrderFragment.newInstance(0,currentItem));
        fragmentList.add(TeacherCustomCourseFragment.newInstance());
        adapter = new CommontFragmentPagerAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabTitles));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().getMessageOverviewList();
    }

    @Override
    public TeacherOrderTabViewModel getViewModel() {
        return createViewModel(TeacherOrderTabViewModel.class);
    }

    @OnClick(R.id.img_chat)
    public void toChat() {
        MessageTypeActivity.start(getContext());
    }

    @OnClick(R.id.ivSearch)
    public void toSearch() {
        SearchOrderActivity.start(getActivity());
    }

    public void getMessageOverviewSuccess(List<MessageOverviewModel> data){
        if (data != null && data.size() > 0) {
            int icount = 0;
            for (MessageOverviewModel model : data) {
                icount = icount + model.getUnreadNum();
            }
            tvUnReadCount.setVisibility(icount > 0 ? View.VISIBLE : View.GONE);
            tvUnReadCount.setText(icount > 99 ? "99+" : icount + "");
        } else {
            tvUnReadCount.setVisibility(View.GONE);
        }
    }

}
