package com.study.daShop.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.OrderRecordAdapter;
import com.study.daShop.httpdata.model.IntentReceiptModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.CourseDetailAndCommunicateRecordActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.OrderRecordFragmentViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of intent receipts for one tab. Pages of 10 rows are appended on load-more, and
 * pull-to-refresh replaces them.
 */
public class OrderRecordFragment extends BaseFragment {

    private static final String POSITION = "position";

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal;
    private boolean isRefresh;

    private List<IntentReceiptModel> dataList;

    private OrderRecordAdapter adapter;
    private int status;
    private OnCallback onCallback;
    /**
     * The tab position is stored in the arguments and read back in initView, so it survives
     * fragment recreation.
     */
    public static OrderRecordFragment newInstance(int position) {
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Tab 0 queries status 1, and every other position queries status 0.
        status = getArguments().getInt(POSITION) == 0 ? 1 : 0;
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh always restarts from page 1, which also makes the next response replace
                // the list.
                pageNo = 1;
                getIntentReceiptList(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more stops once pageNo reaches the server's page total. Before the first
                // result pageTotal is 0, so it does nothing. finishLoadmore still runs either way
                // so the footer closes.
                if (pageNo < pageTotal) {
                    getIntentReceiptList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new OrderRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);

        adapter.setOnClickItemListener(new OrderRecordAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(int position) {
                // The final argument is 0 here and 1 from toCommunicateRecord. Otherwise both
                // calls pass the same ids.
                CourseDetailAndCommunicateRecordActivity.start(getActivity(), dataList.get(position).getCustomCourseId(),
                        dataList.get(position).getId(), 0);
            }

            @Override
            public void toCommunicateRecord(int position) {
                CourseDetailAndCommunicateRecordActivity.start(getActivity(), dataList.get(position).getCustomCourseId(),
                        dataList.get(position).getId(), 1);
            }
        });

        getIntentReceiptList(pageNo);
    }

    private void getIntentReceiptList(int pageNo) {
        // isRefresh is read when the response arrives, so a page-1 request marks that response as
        // a replacement rather than an append.
        isRefresh = pageNo == 1;
        // The unread count is requested again with every page load, not only on refresh.
        getViewModel().getIntentReceiptNotReadNumForTeacherModel();
        getViewModel().getIntentReceiptList(pageNo, pageSize, status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_record;
    }

    @Override
    public OrderRecordFragmentViewModel getViewModel() {
        return createViewModel(OrderRecordFragmentViewModel.class);
    }

    /**
     * A refresh clears the old rows before adding new ones. An empty later page leaves both the
     * list and the empty view unchanged. A null result shows the empty view but keeps the existing
     * rows.
     */
    public void getIntentReceiptListSuccess(Pager<IntentReceiptModel> result) {
        if (result != null) {
            pageNo = result.getPage();
            pageTotal = result.getTotalPageNo();
            if (isRefresh) {
                dataList.clear();
            }
            List<IntentReceiptModel> array = result.getArray();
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
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
    /**
     * Only a positive count is forwarded, and only when a callback has been set. Null or zero
     * notifies nobody.
     */
    public void getIntentReceiptNotReadNumForTeacherSuccess(Integer result) {
        if (result != null && result > 0) {
            if (onCallback != null) {
                onCallback.onCall(result);
            }
        }
    }
    /**
     * Receives the unread count, which is always greater than zero when called.
     */
    public interface OnCallback {
        void onCall(int number);
    }
}
