/*
 * Inflates the fragment_social_tab layout; initView is empty, so no views are set up and no data
 * is loaded.
 */
package com.study.daShop.fragment;

import android.view.View;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseFragment;

/**
 * 社区
 */
public class SocialTabFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_tab;
    }

    @Override
    public void initView(View view) {
    }
}
