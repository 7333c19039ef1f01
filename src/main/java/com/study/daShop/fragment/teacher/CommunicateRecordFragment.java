/*
 * Shows the paged message history for one intent receipt, lets the user type and send a reply, and
 * keeps a counter of the characters left against LIMIT_COUNT. initView reads the receipt id from
 * the arguments, sets up pull-to-refresh with auto load-more, the list and the input watcher, then
 * requests page 1 and calls readAllIntentReceiptCommunication on the view model. Each page request
 * records in isRefresh whether it is a page-1 reload, and getCommunicationListSuccess uses that
 * flag to either replace or append rows and to take pageNo and pageTotal from the server's pager.
 * A successful reply clears the input and reloads page 1.
 */
package com.study.daShop.fragment.teacher;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.CommunicateRecordAdapter;
import com.study.daShop.httpdata.model.CommunicationModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CommunicateRecordViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息沟通记录
 */
public class CommunicateRecordFragment extends BaseFragment {
    public static final String INTENT_RECEIPT_ID = "intentReceiptId";
    /**
     * Base of the counter, which shows LIMIT_COUNT minus the input length and goes negative once
     * the text is longer.
     */
    public static final int LIMIT_COUNT = 300;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    /**
     * Last page received from the server; pageTotal stays 0 until the first response, so load-more
     * requests nothing before then.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 0;
    private CommunicateRecordAdapter adapter;
    private List<CommunicationModel> dataList;
    /**
     * Set by getCommunicationList before each request and read when the result arrives, so it
     * always reflects the most recent request.
     */
    private boolean isRefresh;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    private Long intentReceiptId;
    @BindView(R.id.tvBeyondNum)
    TextView tvBeyondNum;
    /**
     * Optional listener, told the row count of every non-empty page that arrives.
     */
    private OnCallback onCallback;

    /**
     * The id is unboxed by putLong, so passing null throws a NullPointerException.
     */
    public static Fragment newInstance(Long intentReceiptId) {
        CommunicateRecordFragment fragment = new CommunicateRecordFragment();
        Bundle b = new Bundle();
        b.putLong(INTENT_RECEIPT_ID, intentReceiptId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_communicate_record;
    }

    @Override
    public void initView(View view) {
        // Relies on the arguments bundle set in newInstance; a fragment created another way has no
        // arguments here.
        intentReceiptId = getArguments().getLong(INTENT_RECEIPT_ID);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pull.getLayoutParams();
        // A negative top margin equal to the status bar height moves the refresh layout up by that
        // amount.
        layoutParams.topMargin = -DensityUtil.getStatusHeight(getContext());
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getCommunicationList(pageNo);
                // Refreshing ends as soon as the request is started, without waiting for its
                // result.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the next page only while pages remain, e.g. pageNo 2 of pageTotal 3
                // asks for page 3; finishLoadmore runs either way so the footer never stays stuck.
                if (pageNo < pageTotal) {
                    getCommunicationList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new CommunicateRecordAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // The counter and the alternate send icon appear only once the input has text; an
                // empty input hides the counter and restores the plain icon.
                tvBeyondNum.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
                ivSend.setImageResource(length > 0 ? R.drawable.iv_send_beyond_limit_icon : R.drawable.iv_send);
                // The subtraction runs before the string concatenation, so 120 characters show
                // "180" and 310 show "-10".
                tvBeyondNum.setText(LIMIT_COUNT - length + "");
                // The text color switches only when the length goes over the limit; exactly 300
                // characters still uses the normal color.
                tvBeyondNum.setTextColor(Color.parseColor(length > LIMIT_COUNT ? "#cd2a2a" : "#3a3a3a"));
            }
        });
        getCommunicationList(1);
        getViewModel().readAllIntentReceiptCommunication(intentReceiptId);
    }

    @OnClick(R.id.ivSend)
    public void reply() {
        // The whole input is passed on as is, including empty text or text over the limit.
        String input = etContent.getText().toString();
        getViewModel().replyCommunication(input, intentReceiptId);
    }

    @Override
    public CommunicateRecordViewModel getViewModel() {
        return createViewModel(CommunicateRecordViewModel.class);
    }

    private void getCommunicationList(int pageNo) {
        // Page 1 always counts as a reload, whether it comes from a pull, from initView or from a
        // successful reply.
        isRefresh = pageNo == 1;
        getViewModel().getCommunicationList(pageNo, pageSize, intentReceiptId);
    }

    public void getCommunicationListSuccess(Pager<CommunicationModel> pager) {
        if (pager != null) {
            if (isRefresh) {
                // Clearing only on a reload lets later pages append below the rows already shown.
                dataList.clear();
            }
            // Page numbers come from the server's answer rather than the requested number, so
            // load-more continues from what actually arrived.
            pageNo = pager.getPage();
            pageTotal = pager.getTotalPageNo();
            List<CommunicationModel> array = pager.getArray();
            if (array != null && array.size() > 0) {
                if (onCallback != null) {
                    // Reports the size of this page only, not the total number of messages.
                    onCallback.onCallback(array.size());
                }
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else if (isRefresh) {
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null pager shows the empty view without clearing the rows already loaded.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void replyCommunicationSuccess() {
        // Clearing the text also runs afterTextChanged, which hides the counter and restores the
        // plain send icon.
        etContent.setText("");
        pageNo = 1;
        getCommunicationList(pageNo);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public void getIntentReceiptCommunicationCourForTeacherSuccess(Integer integer){}

    public interface OnCallback {
        void onCallback(int size);
    }
}
