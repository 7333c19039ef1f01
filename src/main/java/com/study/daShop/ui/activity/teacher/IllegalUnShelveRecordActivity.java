/*
 * Lists violation records page by page, with pull-to-refresh and automatic load-more, and opens
 * the detail screen when a row is tapped. Every request goes through getCourseViolationRecordList,
 * which stores in isRefresh whether page 1 was asked for. getCourseViolationRecordSuccess reads
 * that flag to decide whether to clear the list first and whether an empty page shows the empty
 * view. pageNo and pageTotal are taken from the server's pager, and load-more asks for the next
 * page only while pageNo is below pageTotal. dataList is the same list the adapter displays, so it
 * is changed in place and followed by notifyDataSetChanged.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.IllegalUnShelveRecordAdapter;
import com.study.daShop.httpdata.model.CourseViolationRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.IllegalUnShelveRecordViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：违规下架记录
 */
public class IllegalUnShelveRecordActivity extends DefActivity {

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private List<CourseViolationRecordModel> dataList;
    private IllegalUnShelveRecordAdapter adapter;
    /**
     * Records requested per page.
     */
    private int pageSize = 10;
    /**
     * Last page number reported by the server, starting at 1.
     */
    private int pageNo = 1;
    /**
     * Zero until the first response arrives, so load-more requests nothing before then.
     */
    private int pageTotal;
    /**
     * True when the latest request asked for page 1; set when sending and read when the response
     * arrives.
     */
    private boolean isRefresh;

    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request; the response overwrites it again with the page it
                // reports.
                pageNo = 1;
                getCourseViolationRecordList(pageNo);
               // The refresh indicator is stopped as soon as the request is issued, not when the
               // data arrives.
               refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with pageNo 2 and pageTotal 3, page 3 is requested; at pageNo 3 nothing
                // is requested, but the load-more indicator is still finished.
                if(pageNo < pageTotal){
                    getCourseViolationRecordList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        // The adapter holds this very list, so later clear and addAll calls on dataList are what
        // the list shows.
        dataList = new ArrayList<>();
        adapter = new IllegalUnShelveRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);

        // The position indexes dataList directly, which matches the adapter's rows because both
        // share the list.
        adapter.setOnClickItemListener(position -> IllegalUnShelveDetailActivity.start(getActivity(),dataList.get(position).getId()));

        getCourseViolationRecordList(1);

    }

    private void getCourseViolationRecordList(int pageNum) {
        // Only page 1 counts as a refresh, whether the initial load, pull-to-refresh or load-more
        // triggered it.
        this.isRefresh = pageNum == 1;
        getViewModel().getCourseViolationRecord(pageNum,pageSize);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_illegal_un_shelve_record;
    }

    @Override
    public IllegalUnShelveRecordViewModel getViewModel() {
        return createViewModel(IllegalUnShelveRecordViewModel.class);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context,IllegalUnShelveRecordActivity.class);
        context.startActivity(intent);
    }

    public void getCourseViolationRecordSuccess(Pager<CourseViolationRecordModel> data) {
        if(data != null){
            if(isRefresh){
                // Clearing before appending makes a refresh replace the rows instead of extending
                // them.
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            // Paging state comes from the response, not from the number that was requested.
            pageNo = data.getPage();
            pageTotal = data.getTotalPageNo();
            List<CourseViolationRecordModel> array = data.getArray();
            if(array != null && array.size() > 0){
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            }else{
                // An empty later page keeps the rows already shown; only an empty first page shows
                // the empty view.
                if(isRefresh){
                    setEmptyView();
                }
            }
        }else{
            // A null response shows the empty view without clearing dataList.
            setEmptyView();
        }
    }

    private void setEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTitle("暂无违规记录");
        emptyView.setButton("",null);
    }
}
