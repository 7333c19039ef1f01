/*
 * Shows the paged negotiation records of one after-sale case in a pull-to-refresh list. initView
 * reads the case id, wires refresh and auto load-more, and requests page 1. getRecordData notes
 * whether the request is a refresh before asking ConsultationRecordViewModel for a page. The
 * success callback then clears the shared list on a refresh, appends the page, copies the page
 * counters and switches between the list and the empty view. The adapter holds the same list
 * instance, so the list is only ever changed in place.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.AfterSaleConsultRecordAdapter;
import com.study.daShop.httpdata.model.AfterSaleConsultRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.ConsultationRecordViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后协商记录
 */
public class AfterSaleConsultRecordActivity extends DefActivity {

    /**
     * Intent extra key written by start and read back in initView.
     */
    private static final String AFTER_SALE_ID = "afterSaleId";

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private long afterSaleId;
    /**
     * pageNo is the last page a response reported, and pageTotal is the page count it reported.
     * pageTotal starts at 1, so load-more asks for nothing until a response reports more pages.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 1;
    /**
     * Set by each request and read by the next response to decide whether the list is cleared
     * before the page is appended.
     */
    private boolean isRefresh;
    private List<AfterSaleConsultRecordModel> dataList;
    private AfterSaleConsultRecordAdapter adapter;

    public static void start(Activity activity, long afterSaleId) {
        Intent intent = new Intent(activity, AfterSaleConsultRecordActivity.class);
        intent.putExtra(AFTER_SALE_ID, afterSaleId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_after_sale_consult_record;
    }

    @Override
    public ConsultationRecordViewModel getViewModel() {
        return createViewModel(ConsultationRecordViewModel.class);
    }

    @Override
    public void initView() {
        // Falls back to -1 when the extra is absent; the value is passed to the view model
        // unchanged.
        afterSaleId = getIntent().getLongExtra(AFTER_SALE_ID, -1);
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getRecordData(1);
                // The spinner is stopped as soon as the request is sent, not when its response
                // arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 2 of 3 this asks for page 3; once pageNo equals pageTotal,
                // nothing is requested and the footer just closes.
                if (pageNo < pageTotal) {
                    getRecordData(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new AfterSaleConsultRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        getRecordData(1);
    }

    private void getRecordData(int pageNo) {
        // The parameter hides the field: the pageNo field changes only when a response arrives.
        isRefresh = pageNo == 1;
        getViewModel().getAfterSaleConsultRecordList(pageNo, pageSize, afterSaleId);
    }

    public void getAfterSaleConsultRecordSuccess(Pager<AfterSaleConsultRecordModel> pager) {
        if (pager == null) {
            return;
        }
        // A refresh replaces the list; a load-more response is appended after the rows already
        // shown.
        if (isRefresh) {
            dataList.clear();
        }
        // Example: a response reporting page 2 of 5 sets pageNo to 2 and pageTotal to 5, so the
        // next load-more asks for page 3.
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        if (pager.getArray() != null) {
            dataList.addAll(pager.getArray());
        }
        adapter.notifyDataSetChanged();
        // Checked after the merge, so the empty view shows only when nothing at all has loaded.
        if (dataList.isEmpty()) {
            emptyView.setTitle("暂无协商记录");
            emptyView.showNoneView();
        } else {
            emptyView.hide();
        }
    }
}
