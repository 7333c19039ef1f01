/*
 * Lets callers reach an implementing fragment's RecyclerView through one shared method.
 */
package com.study.daShop.fragment;

import androidx.recyclerview.widget.RecyclerView;

public interface BaseListFragment {

    RecyclerView getRecyclerView();
}
