/*
 * Shows the logged-in user's after-sale records as a paged list, loading all states through
 * AfterSaleViewModel. Each returned page is expected to be passed to getAfterSaleModelData.
 * Whether that page replaces or extends the list depends on isRefresh, which is set when the
 * request is sent. Pull-to-refresh, the first load, and returning from a detail screen all reload
 * page 1. Load-more asks for the following page only while pages remain.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.AfterSaleAdapter;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.AfterSaleViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员端 - 售后列表
 */
public class AfterSaleActivity extends DefActivity {

    /**
     * All states.
     */
    private static final int STATE_ALL = 0;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * pageNo and pageTotal hold the values of the last page the server returned. Each request asks
     * for pageSize records.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 1;
    /**
     * The flag is set by the latest request and read by the next page that arrives, not by the
     * page that answers that request.
     */
    private boolean isRefresh;
    /**
     * Set when a detail screen is opened, so that onResume reloads page 1 after the user comes
     * back.
     */
    private boolean needRefresh;
    private List<AfterSaleModel> dataList;
    private AfterSaleAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AfterSaleActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_after_sale;
    }

    @Override
    public AfterSaleViewModel getViewModel() {
        return createViewModel(AfterSaleViewModel.class);
    }

    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getAfterSaleData(1);
                // The spinner stops as soon as the request is sent, before any data has arrived.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With pageNo 2 and pageTotal 3, this asks for page 3. At pageNo 3 nothing is
                // requested, but the load-more indicator is still finished.
                if (pageNo < pageTotal) {
                    getAfterSaleData(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new AfterSaleAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(pos -> {
            needRefresh = true;
            AfterSaleDetailActivity.start(this, dataList.get(pos).getId());
        });
        adapter.setOnClickButtonListener(new AfterSaleAdapter.OnClickButtonListener() {
            @Override
            public void onClickLeftBtn(int pos) {
                // The revoke and intervene buttons send only the record's id. The list is not
                // reloaded from here.
                getViewModel().revokeApply(dataList.get(pos).getId());
            }

            @Override
            public void onClickRightBtn(int pos) {
                getViewModel().applyIntervene(dataList.get(pos).getId());
            }
        });
        // The load view stays up until a non-null page arrives and either hides it or swaps it for
        // the none view.
        emptyView.showLoadView();
        getAfterSaleData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading, so one return from a detail screen triggers a
            // single reload.
            needRefresh = false;
            getAfterSaleData(1);
        }
    }

    public void getAfterSaleData(int pageNo) {
        // The parameter shadows the field, so the field changes only when a page arrives.
        isRefresh = pageNo == 1;
        getViewModel().getAfterSaleModel(pageNo, pageSize, STATE_ALL);
    }

    public void getAfterSaleModelData(Pager<AfterSaleModel> pager) {
        // A null page leaves the list and the empty view as they were.
        if (pager == null) {
            return;
        }
        if (isRefresh) {
            dataList.clear();
        }
        // For a reply of page 2 of 5, pageNo becomes 2 and pageTotal becomes 5.
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        if (pager.getArray() != null) {
            dataList.addAll(pager.getArray());
        }
        adapter.notifyDataSetChanged();
        // The none view appears only when the list as a whole is empty, for example when page 1
        // comes back with no records.
        if (dataList.isEmpty()) {
            emptyView.setTitle("暂无售后记录");
            emptyView.showNoneView();
        } else {
            emptyView.hide();
        }
    }
}
