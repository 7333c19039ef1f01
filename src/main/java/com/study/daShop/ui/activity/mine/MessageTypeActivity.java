/*
 * Shows an overview of message categories with pull-to-refresh and a header action that marks all
 * messages as read. The list is requested on every onResume and on each pull-down. The view model
 * answers through getMessageOverviewSuccess, which refills the dataList shared with the adapter or
 * shows the empty view. Load-more is enabled, but its handler only closes the footer and fetches
 * nothing.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.MessageTypeAdapter;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.MessageTypeViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeActivity extends DefActivity {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_title_view)
    TopTitleView topTitleView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private MessageTypeAdapter adapter;
    /**
     * The adapter receives this same instance in initView, so updates clear and refill it rather
     * than replacing it.
     */
    private List<MessageOverviewModel> dataList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_message_type;
    }

    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The refresh indicator is closed immediately, before the request returns; the
                // rows arrive later through getMessageOverviewSuccess.
                refreshLayout.finishRefreshing();
                getViewModel().getMessageOverviewList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only dismisses the load-more indicator, because this screen has no further pages
                // to request.
                refreshLayout.finishLoadmore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessageTypeAdapter(dataList);
        recyclerView.setAdapter(adapter);

        // The view is inflated with no parent and added to the title's right layout, which is made
        // visible first. Tapping it asks the view model to mark every message as read.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_chat_session_title_right, null);
        topTitleView.getTopTitleRightLayout().setVisibility(View.VISIBLE);
        topTitleView.getTopTitleRightLayout().addView(view);
        view.setOnClickListener(v -> getViewModel().readAllMessage());
    }

    @Override
    public MessageTypeViewModel getViewModel() {
        return createViewModel(MessageTypeViewModel.class);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageTypeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles a non-empty result by replacing all rows. For null or empty input the rows are
     * cleared and the empty view is shown.
     */
    public void getMessageOverviewSuccess(List<MessageOverviewModel> result) {
        if (result != null && result.size() > 0) {
            emptyView.setVisibility(View.GONE);
            dataList.clear();
            dataList.addAll(result);
            adapter.notifyDataSetChanged();
        } else {
            dataList.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView requests no data, so this call also covers the first display, and returning
        // from another screen reloads the list.
        getViewModel().getMessageOverviewList();
    }
}
