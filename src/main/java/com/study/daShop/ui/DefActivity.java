package com.study.daShop.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.util.AppToastUtil;

/**
 * Base of the app's screens: BaseActivity with the screen's ViewModel typed as VM.
 */
public abstract class DefActivity<VM extends BaseViewModel> extends BaseActivity {

    @SuppressWarnings("unchecked")
    @Override
    public VM getViewModel() {
        return (VM) super.getViewModel();
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    /**
     * Root view of the inflated getLayout().
     */
    public View getRootView() {
        ViewGroup content = findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    public Activity getActivity() {
        return this;
    }
}
