/*
 * Shows a paged, pull-to-refresh list of purchased service package records for one tab. initView
 * maps the tab position to a query status, wires the refresh and load-more gestures, and requests
 * page 1. Every request goes through getServiceFeedPackageList, which records in isRefresh whether
 * it is a first-page load. getServiceFeedPackageRecordSuccess reads that flag to decide between
 * replacing and appending, and takes pageNo and pageTotal from the returned Pager, so the server's
 * answer drives the paging state.
 */
package com.study.daShop.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.PurchasedServicePackageAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.ServiceFeedPackageRecordModel;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.PurchasedServicePackageViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PurchasedServicePackageFragment extends BaseFragment {

    private static final String POSITION = "position";

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * pageNo holds the last page the server reported, starting at 1. pageTotal stays 0 until the
     * first result arrives, so load-more does nothing before then.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal;
    private boolean isRefresh;

    private List<ServiceFeedPackageRecordModel> dataList;

    private PurchasedServicePackageAdapter adapter;
    private int status;
    public static Fragment newInstance(int position) {
        PurchasedServicePackageFragment fragment = new PurchasedServicePackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Requires the position argument set by newInstance; a fragment built any other way has
        // null arguments here.
        status = getStatus(getArguments().getInt(POSITION));
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getServiceFeedPackageList(pageNo);
                // The spinner is stopped as soon as the request is sent, not when its result
                // arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With pageNo 2 and pageTotal 3 this asks for page 3; once pageNo reaches
                // pageTotal, only the footer is closed.
                if (pageNo < pageTotal) {
                    getServiceFeedPackageList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new PurchasedServicePackageAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        getServiceFeedPackageList(pageNo);
    }

    private void getServiceFeedPackageList(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getServiceFeedPackageList(pageNo, pageSize, status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased_service_package;
    }

    @Override
    public PurchasedServicePackageViewModel getViewModel() {
        return createViewModel(PurchasedServicePackageViewModel.class);
    }

    public void getServiceFeedPackageRecordSuccess(Pager<ServiceFeedPackageRecordModel> result) {
        if (result != null) {
            pageNo = result.getPage();
            pageTotal = result.getTotalPageNo();
            // Only a page-1 result replaces the list; later pages are appended after the existing
            // rows.
            if (isRefresh) {
                dataList.clear();
            }
            List<ServiceFeedPackageRecordModel> array = result.getArray();
            if (array != null && array.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page changes nothing.
                if (isRefresh) {
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {

            // A null result shows the empty view over whatever rows are already listed.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将TAB位置转换为查询状态
     */
    private int getStatus(int position) {
        // Tab 0 queries status 3, tab 3 status 4 and tab 4 status 5; tabs 1 and 2, and any other
        // position, pass through unchanged.
        if (position == 0) {
            return 3;
        } else if (position == 3) {
            return 4;
        } else if (position == 4) {
            return 5;
        }
        return position;
    }
}
