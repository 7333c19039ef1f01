/*
 * Shows the wallet balance as a header row with a paged list of transactions below it, all in one
 * RecyclerView. The balance request and the first transaction page are sent in initView and again
 * on pull-to-refresh. Auto load-more asks for the next page while pages remain. Results arrive
 * through getWalletDataSuccess and getWalletTransactionDataSuccess, which both edit the shared
 * dataList shown by the adapter, and headerData stays at index 0.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.WalletAdapter;
import com.study.daShop.adapter.data.WalletData;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WalletTransactionModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.WalletViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：余额、收支明细，提现与提现记录入口
 */
public class WalletActivity extends DefActivity {

    /**
     * Configuration page type of the withdrawal explanation.
     */
    private static final int WITHDRAW_EXPLAIN_TYPE = 4;

    @BindView(R.id.titleView)
    TopTitleView titleView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    /**
     * pageNo and pageTotal hold the values from the last page the server returned. Both start at
     * 1, so load-more requests nothing until a first result has arrived.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 1;
    /**
     * Set by getTransactionData just before each request and read when the response arrives, to
     * decide whether the list is replaced or appended to.
     */
    private boolean isRefresh;
    private List<WalletData> dataList;
    private WalletAdapter adapter;
    /**
     * The single header row. It is reused across refreshes, so wallet data set earlier survives
     * when the list is cleared.
     */
    private WalletData headerData;

    /**
     * Clears the screens above an open wallet, so finishing a withdrawal comes back to one fresh
     * wallet screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletViewModel getViewModel() {
        return createViewModel(WalletViewModel.class);
    }

    @Override
    public void initView() {
        // The title's right text requests the withdrawal explanation's configuration entry.
        titleView.getTopTitleRightText().setOnClickListener(v -> getViewModel().getConfigUrl(WITHDRAW_EXPLAIN_TYPE));
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getViewModel().getWallet();
                getTransactionData(1);
                // The refresh indicator closes as soon as the requests are sent, not when their
                // data comes back.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 2 of 5 has arrived, pageNo is 2 and the request asks for
                // page 3. On the last page nothing is requested, but the load-more indicator is
                // still closed.
                if (pageNo < pageTotal) {
                    getTransactionData(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        // The header is placed first, before the adapter is attached, so notifyItemChanged(0) in
        // getWalletDataSuccess always hits the header row.
        dataList = new ArrayList<>();
        headerData = new WalletData();
        headerData.setType(WalletData.TYPE_HEADER);
        dataList.add(headerData);
        adapter = new WalletAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);

        getViewModel().getWallet();
        getTransactionData(1);
    }

    @OnClick({R.id.tvWithdraw, R.id.tvWithdrawRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWithdraw:
                WithdrawActivity.start(this);
                break;
            case R.id.tvWithdrawRecord:
                WithdrawRecordActivity.start(this);
                break;
        }
    }

    private void getTransactionData(int pageNo) {
        // Page 1 means the list is rebuilt from the start, and any other page is appended.
        isRefresh = pageNo == 1;
        getViewModel().getWalletTransaction(pageNo, pageSize);
    }

    public void getWalletDataSuccess(WalletModel model) {
        headerData.setWallet(model);
        // Only row 0 is redrawn, and the transaction rows are left as they are.
        adapter.notifyItemChanged(0);
    }

    public void getWalletTransactionDataSuccess(Pager<WalletTransactionModel> pager) {
        if (pager == null) {
            return;
        }
        // A new first page clears the earlier transactions but puts the same headerData back, so
        // the balance stays on screen.
        if (isRefresh) {
            dataList.clear();
            dataList.add(headerData);
        }
        // The page number the server reports is stored, not the one requested, so the next
        // load-more continues from what actually arrived.
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        List<WalletTransactionModel> array = pager.getArray();
        if (array != null) {
            for (WalletTransactionModel model : array) {
                WalletData data = new WalletData();
                data.setType(WalletData.TYPE_ITEM);
                data.setWalletTransaction(model);
                dataList.add(data);
            }
        }
        // Only the header left: one empty row tells there are no transactions.
        if (dataList.size() == 1) {
            WalletData empty = new WalletData();
            empty.setType(WalletData.TYPE_ITEM);
            empty.setEmpty(true);
            dataList.add(empty);
        }
        // The whole list is redrawn, because rows may have been removed, added or replaced.
        adapter.notifyDataSetChanged();
    }
}
