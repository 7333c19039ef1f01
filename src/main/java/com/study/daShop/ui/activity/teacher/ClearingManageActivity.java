/*
 * Lists course-order settlement records page by page with pull-to-refresh and automatic load-more.
 * It also shows the total settled amount and filters the list by a chosen month. Every list
 * request goes through getCourseOrderSettlementList, which records whether the page is the first
 * one so that getCourseOrderSettlementSuccess knows whether to replace or append rows.
 * setDateContent sets startTime and endTime to the chosen month's first and last day and reloads
 * from page 1. Both bounds start null, so the first load carries no range.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.ClearingManageAdapter;
import com.study.daShop.httpdata.model.CourseOrderSettlementModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.ClearingManageViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClearingManageActivity extends DefActivity {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.tvAllAmount)
    TextView tvAllAmount;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private ClearingManageAdapter adapter;
    private List<CourseOrderSettlementModel> dataList;

    //记录页码
    private int pageNo = 1;
    //每页数量
    private int pageSize = 10;
    /**
     * Total page count from the last response; it stays 0 until the first response, so load-more
     * requests nothing before then.
     */
    private int pageTotal;

    /**
     * Set by the most recent request; it is true only for page 1, and then the result handler
     * clears the old rows first.
     */
    private boolean isRefresh;
    private Long startTime, endTime;

    @Override
    public int getLayout() {
        return R.layout.activity_clearing_manage;
    }

    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 1, and the spinner is stopped as soon as the request is
                // sent rather than when data arrives.
                pageNo = 1;
                getCourseOrderSettlementList(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, with pageNo 2 and pageTotal 3, page 3 is requested; at pageNo 3
                // nothing is requested.
                if (pageNo < pageTotal) {
                    getCourseOrderSettlementList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new ClearingManageAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);

        //设置默认的时间
        tvDate.setText(getViewModel().getTime(new Date()));
        getViewModel().getCourseOrderSettlementAmount();
        getCourseOrderSettlementList(1);
    }

    private void getCourseOrderSettlementList(int pageNo) {
        // Only the argument decides isRefresh; the pageNo field is updated later from the
        // response, not here.
        isRefresh = pageNo == 1;
        getViewModel().getCourseOrderSettlement(pageNo, pageSize, startTime, endTime);
    }

    @Override
    public ClearingManageViewModel getViewModel() {
        return createViewModel(ClearingManageViewModel.class);
    }

    @OnClick(R.id.tvDate)
    public void selectDate() {
        getViewModel().showDate();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ClearingManageActivity.class));
    }

    public void getCourseOrderSettlementAmountSuccess(String totalAmount) {

        // An empty or null amount is shown as 0.00.
        tvAllAmount.setText(
                "累计结算金额：¥" + (TextUtils.isEmpty(totalAmount) ? "0.00" : totalAmount));
    }

    public void getCourseOrderSettlementSuccess(
            Pager<CourseOrderSettlementModel> courseOrderSettlementPager) {
        // A missing pager is treated the same as an empty first page.
        if (courseOrderSettlementPager == null) {
            setEmptyView();
            return;
        }

        if (isRefresh) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // Page fields come from the reply, so the next load-more asks for the page after the one
        // actually returned.
        pageNo = courseOrderSettlementPager.getPage();
        pageTotal = courseOrderSettlementPager.getTotalPageNo();

        List<CourseOrderSettlementModel> data = courseOrderSettlementPager.getArray();
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page leaves the existing rows alone; only an empty first page shows
            // the empty view.
            if (isRefresh)
                setEmptyView();
        }
    }

    private void setEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTitle("你还没有相关结算记录");
        emptyView.setButton("", null);
    }


    public void setDateContent(String timeStr, long time) {
        tvDate.setText(timeStr);

        // Only the year and month of time are used; Calendar months count from 0, hence the +1, so
        // March reads as 2 and becomes 3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        String startDay = TimeUtil.getFirstDayOfMonth(year, month);
        String endDay = TimeUtil.getLastDayOfMonth(year, month);
        // Both month bounds are parsed back from day strings into epoch milliseconds, and every
        // later request sends them.
        startTime = TimeUtil.formatTime(startDay, TimeUtil.TIME_DAY).getTime();
        endTime = TimeUtil.formatTime(endDay, TimeUtil.TIME_DAY).getTime();

        // 切换月份后从第一页重新加载
        pageNo = 1;
        getCourseOrderSettlementList(pageNo);
    }
}
