/*
 * Shows the consult records of one order as a vertical list. start passes the order id in the
 * intent, and initView reads it back, builds an adapter over dataList and asks the view model to
 * load the records. Results arrive through getOrderConsultRecordListSuccess, which adds the rows
 * to that same dataList and tells the adapter to redraw.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.OrderConsultRecordAdapter;
import com.study.daShop.httpdata.model.OrderConsultRecordModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.OrderConsultRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderConsultRecordActivity extends DefActivity {

    /**
     * Intent extra key shared by start and initView.
     */
    private static final String ORDER_ID = "orderId";

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private List<OrderConsultRecordModel> dataList;
    private OrderConsultRecordAdapter adapter;
    private long orderId;

    @Override
    public int getLayout() {
        return R.layout.activity_order_consult_record;
    }

    @Override
    public void initView() {
        // Falls back to -1 when the extra is absent, and that value is still sent to the view
        // model.
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        dataList = new ArrayList<>();
        // The adapter works on dataList itself, so later additions to the list appear only after
        // notifyDataSetChanged.
        adapter = new OrderConsultRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        getViewModel().getOrderConsultRecordList(orderId);
    }

    public static void start(Activity activity, long orderId) {
        Intent intent = new Intent(activity, OrderConsultRecordActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    @Override
    public OrderConsultRecordViewModel getViewModel() {
        return createViewModel(OrderConsultRecordViewModel.class);
    }

    /**
     * Rows are appended and dataList is never cleared here. A null or empty list only shows the
     * empty view and leaves earlier rows in place.
     */
    public void getOrderConsultRecordListSuccess(List<OrderConsultRecordModel> list) {
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
