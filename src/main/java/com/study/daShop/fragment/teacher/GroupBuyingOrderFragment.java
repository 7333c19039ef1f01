/*
 * Shows the paged group-buying orders of one activity, whose id comes from the fragment arguments.
 * Requests go out through the view model, and getActivityCourseOrderSuccess takes each result
 * page. It either replaces or extends dataList, which the adapter renders directly, then toggles
 * the empty view and hands the total to an optional OnCallback. Pull-to-refresh asks for page 1,
 * and load-more asks for the next page only while the server-reported page count allows it.
 */
package com.study.daShop.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.R;
import com.study.daShop.adapter.GroupBuyingOrderAdapter;
import com.study.daShop.httpdata.model.ActivityCourseOrderModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.GroupBuyingOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情页的团购订单列表
 */
public class GroupBuyingOrderFragment extends BaseFragment {

    private static final String ACTIVITY_ID = "activityId";

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private GroupBuyingOrderAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<ActivityCourseOrderModel> dataList;
    private long activityId;
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal;
    private boolean isRefresh;
    /**
     * Optional listener that receives an order count after each non-null result page.
     */
    private OnCallback onCallback;

    public static Fragment newInstance(long activityId) {
        GroupBuyingOrderFragment fragment = new GroupBuyingOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ACTIVITY_ID, activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buying_order;
    }

    @Override
    public void initView(View view) {
        // The fragment must be created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        activityId = getArguments().getLong(ACTIVITY_ID);
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getOrderList(1);
                // The indicator closes as soon as the request is issued, not when its result
                // arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 2 of 3 arrives, load-more requests page 3; once pageNo
                // equals pageTotal no request is made, but the footer is still closed below.
                if (pageNo < pageTotal) {
                    getOrderList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new GroupBuyingOrderAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        getOrderList(1);
    }

    private void getOrderList(int page) {
        // One flag for the most recent request, read by the success handler to decide between
        // clearing and appending.
        isRefresh = page == 1;
        getViewModel().getActivityCourseOrderList(page, pageSize, activityId);
    }

    @Override
    public GroupBuyingOrderViewModel getViewModel() {
        return createViewModel(GroupBuyingOrderViewModel.class);
    }

    public void getActivityCourseOrderSuccess(Pager<ActivityCourseOrderModel> pager) {
        if (pager == null) {
            return;
        }
        // Paging state follows what the server reports, not the page that was asked for.
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        if (isRefresh) {
            dataList.clear();
        }
        if (pager.getArray() != null) {
            dataList.addAll(pager.getArray());
        }
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setTitle("暂无团购订单");
            emptyView.setButton("", null);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (onCallback != null) {
            // Passes pager.getTotal() from the server rather than dataList.size().
            onCallback.onCall(pager.getTotal());
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onCall(int count);
    }
}
