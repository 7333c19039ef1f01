/*
 * Pages through the messages of one category, chosen by the DISPLAY_TYPE extra, and on tap opens
 * the detail screen that matches each message's jump type. getMessageTypeList records in isRefresh
 * whether page 1 is being requested, then asks the view model. getMessageTypeListSuccess reads
 * that flag to choose between replacing and appending rows, and stores the returned page number
 * and page total for the next load-more. On open, the first page is requested and the category's
 * messages are marked read.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.MessageTypeListAdapter;
import com.study.daShop.httpdata.model.MessageTypeModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.teacher.CourseDetailAndCommunicateRecordActivity;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleDetailActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderChildDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.MessageTypeListViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeListActivity extends DefActivity {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private MessageTypeListAdapter adapter;
    private List<MessageTypeModel> dataList = new ArrayList<>();
    public static final String DISPLAY_TYPE = "displayType";
    /**
     * Holds the page last returned by the server, not the one requested; load-more asks for pageNo
     * + 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int displayType;
    /**
     * Stays 0 until the first response arrives, so load-more sends no request before then.
     */
    private int pageTotal;
    /**
     * Set when a request is sent and read when its response arrives.
     */
    private boolean isRefresh;

    @Override
    public int getLayout() {
        return R.layout.activity_message_type_list;
    }

    @Override
    public void initView() {
        // A missing extra falls back to category 1.
        displayType = getIntent().getIntExtra(DISPLAY_TYPE, 1);
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getMessageTypeList(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With pageNo 2 and pageTotal 3, page 3 is requested; at pageNo 3 no request is
                // sent and only the footer closes.
                if (pageNo < pageTotal) {
                    getMessageTypeList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessageTypeListAdapter(dataList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            MessageTypeModel messageTypeModel = dataList.get(position);
            long junpId = messageTypeModel.getJunpId();
            int jumpType = messageTypeModel.getJunpType();
            // Types 1 to 5 and 8 each open a different screen with junpId; any other type does
            // nothing.
            if (jumpType == 1) {//老师订单详情
                TeacherOrderChildDetailActivity.start(this, junpId);
            } else if (jumpType == 2) {//学生订单详情
                StudentOrderDetailActivity.start(this, junpId);
            } else if (jumpType == 3) {//老师售后详情
                TeacherAfterSaleDetailActivity.start(this, junpId);
            } else if (jumpType == 4) {//学生售后详情
                AfterSaleDetailActivity.start(this, junpId);
            } else if (jumpType == 5) {//学生自定义课程详情
                StudentCustomCourseDetailActivity.start(this, junpId, 0);
            } else if (jumpType == 8) {//课程详情与沟通记录
                String extra = messageTypeModel.getExtra();
                // The extra must parse as a long: an empty extra skips the jump, while a
                // non-numeric one throws NumberFormatException.
                if (!TextUtils.isEmpty(extra))
                    CourseDetailAndCommunicateRecordActivity.start(this, junpId, Long.parseLong(extra), CourseDetailAndCommunicateRecordActivity.COURSE_DETAIL);
            }
        });

        getMessageTypeList(1);
        getViewModel().readAllMessage(displayType);
    }

    private void getMessageTypeList(int pageNo) {
        // Page 1 marks a refresh, so its response replaces the rows instead of appending to them.
        isRefresh = pageNo == 1;
        getViewModel().getMessageTypeList(pageNo, pageSize, displayType);
    }

    @Override
    public MessageTypeListViewModel getViewModel() {
        return createViewModel(MessageTypeListViewModel.class);
    }

    public static void start(Context context, int displayType) {
        Intent intent = new Intent(context, MessageTypeListActivity.class);
        intent.putExtra(DISPLAY_TYPE, displayType);
        context.startActivity(intent);
    }

    public void getMessageTypeListSuccess(Pager<MessageTypeModel> result) {
        // A null response shows the empty view and leaves the current rows untouched.
        if (result != null) {
            if (isRefresh) {
                dataList.clear();
            }
            // Taken from the response, so the next load-more continues after the page actually
            // returned.
            pageNo = result.getPage();
            pageTotal = result.getTotalPageNo();
            List<MessageTypeModel> array = result.getArray();
            if (array != null && array.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page leaves the list as it is; an empty first page, already
                // cleared above, shows the empty view.
                if (isRefresh) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
