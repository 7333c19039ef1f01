/*
 * Backs the search screen with no observers and no requests; initObserver does nothing.
 */
package com.study.daShop.viewModel;

import com.study.daShop.ui.activity.home.SearchActivity;
import com.solvitor.commonlib.base.BaseViewModel;

public class SearchActivityViewModel extends BaseViewModel<SearchActivity> {


    @Override
    protected void initObserver() {


    }




}
