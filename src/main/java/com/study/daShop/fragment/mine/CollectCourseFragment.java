/*
 * Shows a paged, pull-to-refresh list of collected items for one collection type, and lets each
 * row open a course detail screen. initView sets up the refresh layout, the adapter and the first
 * request. Each request goes through the view model, and getCollectCourseOrPosterSuccess merges
 * the returned page into dataList, which the adapter shares. The isRefresh flag is set when a
 * request is made and decides whether the next result replaces or extends the list. The pageNo and
 * pageTotal values from each response decide whether a load-more sends anything. Row selection
 * changes from the adapter are passed on to an optional outside listener.
 */
package com.study.daShop.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.CollectCourseAdapter;
import com.study.daShop.httpdata.model.CollectCourseAndPosterModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CollectCourseViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 收藏 - 课程 / 海报
 */

public class CollectCourseFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private static final String TYPE = "type";
    private int type;
    private CollectCourseAdapter adapter;
    private boolean isRefresh;
    /**
     * pageNo and pageTotal are overwritten by every non-null response; pageCount is the page size
     * sent with each request.
     */
    private int pageNo = 1;
    private int pageCount = 10;
    private int pageTotal = 1;
    private List<CollectCourseAndPosterModel> dataList;
    /**
     * Optional receiver of selection changes; while it is null, selection changes are dropped.
     */
    private OnItemSelectListener onItemSelectListener;

    /**
     * The tab index is kept in the arguments bundle so it survives fragment recreation and is read
     * back in initView.
     */
    public static CollectCourseFragment newInstance(int type) {
        CollectCourseFragment fragment = new CollectCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_course;
    }

    public CollectCourseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initView(View rootView) {
        // The argument is shifted by one, so newInstance(0) requests type 1 and newInstance(1)
        // requests type 2.
        type = getArguments().getInt(TYPE) + 1;
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the request a refresh, so the response clears
                // dataList before rows are added.
                pageNo = 1;
                getCollectCourseOrPosterData(pageNo);
                // Stops the refresh indicator at once, without waiting for the response.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for another page only while the server reports more: at page 2 of 3 it
                // requests page 3, and at 3 of 3 nothing is sent, though the footer is still
                // closed.
                if (pageNo < pageTotal) {
                    getCollectCourseOrPosterData(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new CollectCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener((position) -> {
            // Opens the course detail for the tapped row, turning its relevance id into a Long.
            CourseDetailActivity.start(getActivity(), Long.valueOf(dataList.get(position).getRelevanceId()));
        });
        adapter.setOnItemSelectListener((selectStatus) -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(selectStatus);
            }
        });

        getCollectCourseOrPosterData(pageNo);

    }

    public void getCollectCourseOrPosterData(int pageNo) {
        // A request for page 1 marks the next result as a refresh; any other page appends.
        isRefresh = pageNo == 1;
        getViewModel().getCollectCourseOrPosterData(type, pageNo, pageCount);
    }

    @Override
    public CollectCourseViewModel getViewModel() {
        return createViewModel(CollectCourseViewModel.class);
    }

    /**
     * A null pager shows the empty view and keeps the current rows. On a refresh dataList is
     * cleared first. An empty page on a refresh leaves the list blank and shows the empty view,
     * while an empty later page only updates the counters.
     */
    public void getCollectCourseOrPosterSuccess(Pager<CollectCourseAndPosterModel> pager) {
        if (pager != null) {
            if (isRefresh) {
                dataList.clear();
            }
            // The counters follow the response, not the requested page, so load-more continues
            // from what the server returned.
            pageNo = pager.getPage();
            pageTotal = pager.getTotalPageNo();
            List<CollectCourseAndPosterModel> array = pager.getArray();
            if (array != null && array.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else {
                if (isRefresh) {
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(boolean isSelect);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
