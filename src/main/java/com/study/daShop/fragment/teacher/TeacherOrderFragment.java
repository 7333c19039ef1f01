package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 老师订单
 */
public class TeacherOrderFragment extends BaseFragment {

    private static final String POSITION = "position";
    public static final String CURRENT_ITEM = "currentItem";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"待接单", "协商中", "进行中", "待结课", "待评价","全部"};
    private CommontFragmentPagerAdapter adapter;
    private int currentItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_order;
    }

    public static Fragment newInstance(int position,int currentItem) {
        TeacherOrderFragment fragment = new TeacherOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putInt(CURRENT_ITEM, currentItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        currentItem= getArguments().getInt(CURRENT_ITEM,0);
        for (int i = 0; i < 6; i++) {
            fragments.add(TeacherOrderChildFragment.newInstance(i));
        }
        List<String> strings = Arrays.asList(tabTitles);
        adapter = new CommontFragmentPagerAdapter(getChildFragmentManager(), fragments, strings);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentItem);
    }

    public static void start(Activity activity) {
        Intent intent=new Intent(activity,TeacherOrderFragment.class);
        activity.startActivity(intent);
    }
}
