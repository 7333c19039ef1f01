/*
 * Shows one filtered, paged list of course review records together with pull-to-refresh and auto
 * load-more. The tab position from the arguments becomes the status filter passed along with every
 * page request to the view model. getCourseReviewRecordSuccess replaces or appends rows depending
 * on whether the request was for page 1, takes the paging state from the server's pager and tells
 * an optional listener the total record count for this position. Tapping a row opens the detail
 * screen for that record's id.
 */
package com.study.daShop.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.CourseAuditRecordAdapter;
import com.study.daShop.httpdata.model.CourseReviewRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.CourseAuditDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CourseAuditRecordViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核列表
 */
public class CourseAuditRecordFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * Zero until the first response arrives, so load-more requests nothing before then.
     */
    private int pageTotal;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private CourseAuditRecordAdapter adapter;
    private List<CourseReviewRecordModel> dataList;
    /**
     * Set before each request and read when its result arrives; true only for page 1.
     */
    private boolean isRefresh;
    /**
     * Filter sent with every request, derived once from position in initView.
     */
    private Integer status;
    private static final String POSITION = "position";
    private int position;
    private OnCallback onCallback;

    public static CourseAuditRecordFragment newInstance(int position) {
        CourseAuditRecordFragment fragment = new CourseAuditRecordFragment();
        Bundle b = new Bundle();
        b.putInt(POSITION, position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_audit_record;
    }

    @Override
    public void initView(View view) {
        position = getArguments().getInt(POSITION);
        status = getStatus(position);
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getCourseReviewRecord(pageNo);
                // Refreshing ends as soon as the request is started, not when the data arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page only while pageNo is below pageTotal; finishLoadmore runs
                // either way.
                if (pageNo < pageTotal) {
                    getCourseReviewRecord(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new CourseAuditRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        // The index is looked up in dataList when the row is clicked, so it points to the same
        // record the adapter is showing at that moment.
        adapter.setOnClickItemListener(index -> CourseAuditDetailActivity.start(getActivity(), dataList.get(index).getId()));
        getCourseReviewRecord(1);
    }

    private Integer getStatus(int position) {
        // Position 0 sends a null status, so no status filter is applied; any other position is
        // passed as the status itself, e.g. position 2 becomes status 2.
        return position == 0 ? null : position;
    }

    private void getCourseReviewRecord(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getCourseReviewRecordModel(pageNo, pageSize, status);
    }

    @Override
    public CourseAuditRecordViewModel getViewModel() {
        return createViewModel(CourseAuditRecordViewModel.class);
    }

    public void getCourseReviewRecordSuccess(Pager<CourseReviewRecordModel> courseReviewRecordModelPager) {
        if (courseReviewRecordModelPager != null) {
            if (isRefresh) {
                // Clearing only on a page-1 reload lets later pages append below the rows already
                // shown.
                dataList.clear();
            }
            // Paging follows the page number the server reports rather than the number that was
            // requested.
            pageNo = courseReviewRecordModelPager.getPage();
            pageTotal = courseReviewRecordModelPager.getTotalPageNo();
            List<CourseReviewRecordModel> array = courseReviewRecordModelPager.getArray();
            if (array != null && array.size() > 0) {
                if (onCallback != null) {
                    // Passes the number of records together with the position so the owner can tell
                    // which list reported it.
                    onCallback.onCall(courseReviewRecordModelPager.getTotal(), position);
                }
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else if (isRefresh) {
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null pager shows the empty view but keeps the rows already loaded.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        /**
         * size receives the pager's total record count, not the size of a single page.
         */
        void onCall(int size, int position);
    }
}
