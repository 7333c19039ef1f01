/*
 * Shows withdrawal records as a paged list grouped by month, with pull-to-refresh and automatic
 * load-more. Each request goes through getWithdrawRecordData, which notes whether page 1 is being
 * asked for before calling the view model. getWithdrawRecordDataSuccess takes the returned page,
 * clears the old state when that note is set, updates the paging counters from the page and passes
 * the records to reGroupWithdrawRecordData. That method appends a header row for each new
 * year-month and then one content row per record. monthList, dataList and allWithdrawRecordList
 * persist across pages and are cleared only when a page-1 result arrives.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.WithdrawRecordAdapter;
import com.study.daShop.adapter.data.WithdrawRecordData;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.WithdrawRecordModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.WithdrawRecordViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends DefActivity {

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private WithdrawRecordAdapter adapter;
    /**
     * Rows shown by the list, mixing type 1 month headers and type 2 records; it is handed to the
     * adapter in initView and afterwards only changed in place, never reassigned.
     */
    private List<WithdrawRecordData> dataList;

    //分页参数
    private int pageNo = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 10;
    /**
     * Starts at 1, so a load-more before the first response sends nothing.
     */
    private int pageTotal = 1;

    /**
     * Year-month keys (year * 100 + month) that already have a header row; it survives across
     * pages so a month that continues onto the next page gets no second header.
     */
    private List<Integer> monthList = new ArrayList<>();
    /**
     * Raw records of every page received since the last page-1 result.
     */
    private List<WithdrawRecordModel> allWithdrawRecordList = new ArrayList<>();

    /**
     * Set when a request is sent and read when a page arrives, so it describes the most recent
     * request: true means the arriving page replaces the list instead of extending it.
     */
    private boolean isRefresh;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                // Page 1 sets isRefresh, so the response clears the old rows before adding its
                // own.
                getWithdrawRecordData(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the next page; pageNo moves to it only when that page arrives.
                if (pageNo < pageTotal) {
                    getWithdrawRecordData(pageNo + 1);
                }
                // Closes the load-more indicator even when no request was sent, which is what
                // happens on the last page: with pageTotal 3 and pageNo 3, nothing is asked for.
                refreshLayout.finishLoadmore();
            }
        });

        // The list must exist before the adapter is built around it.
        dataList = new ArrayList<>();
        adapter = new WithdrawRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);

        // First load at page 1, treated like a refresh.
        getWithdrawRecordData(1);
    }

    /**
     * The parameter hides the pageNo field; the field moves only when a page arrives.
     */
    private void getWithdrawRecordData(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getWithdrawRecordData(pageNo, pageCount);
    }

    @Override
    public WithdrawRecordViewModel getViewModel() {
        return createViewModel(WithdrawRecordViewModel.class);
    }

    /**
     * A null pager shows the empty view and leaves the current rows as they are.
     */
    public void getWithdrawRecordDataSuccess(Pager<WithdrawRecordModel> pager) {
        if (pager != null) {
            // Clearing happens only after a page has arrived, so the old rows stay on screen until
            // then.
            if (isRefresh) {
                monthList.clear();
                dataList.clear();
                allWithdrawRecordList.clear();
            }
            // Paging follows the server's numbers: after page 2 of 3 arrives, pageNo becomes 2,
            // and the next load-more asks for 3.
            pageNo = pager.getPage();
            pageTotal = pager.getTotalPageNo();
            List<WithdrawRecordModel> array = pager.getArray();
            // A non-empty page hides the empty view and is grouped onto the rows already there.
            if(array != null && array.size() > 0) {
                allWithdrawRecordList.addAll(array);
                emptyView.setVisibility(View.GONE);
                reGroupWithdrawRecordData(array);
            } else {
                // An empty page 1 has already cleared the rows, so the empty view is shown and the
                // list is redrawn empty; an empty later page changes nothing on screen.
                if(isRefresh) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        } else
            emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives only the newly arrived page, despite a parameter name that matches the field.
     */
    private void reGroupWithdrawRecordData(List<WithdrawRecordModel> allWithdrawRecordList) {
        for (WithdrawRecordModel withdrawRecordModel : allWithdrawRecordList) {
            //按月份分组
            long createdAt = withdrawRecordModel.getCreatedAt();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(createdAt));
            // Calendar.MONTH is zero-based, so a January record gives 0 + 1 = 1. The header key is
            // the year and this month together, so each month of each year gets its own header.
            int month = (calendar.get(Calendar.MONTH) + 1);
            int monthKey = calendar.get(Calendar.YEAR) * 100 + month;
            LogUtil.v("month = " + month);
            //一级分组数据
            if (!monthList.contains(monthKey)) {
                // The header is added once per key, before the first record of that month.
                monthList.add(monthKey);
                WithdrawRecordData titleData = new WithdrawRecordData();
                titleData.setType(1);
                // The header row carries only the month number, not the year.
                titleData.setMonth(month);
                dataList.add(titleData);
            }
            //二级数据
            WithdrawRecordData contentData = new WithdrawRecordData();
            // Every record becomes its own type 2 row under the latest header for its month.
            contentData.setType(2);
            contentData.setContent(withdrawRecordModel);
            dataList.add(contentData);
        }
        // One redraw per page, after all of the page's rows are in place.
        adapter.notifyDataSetChanged();
    }
}
