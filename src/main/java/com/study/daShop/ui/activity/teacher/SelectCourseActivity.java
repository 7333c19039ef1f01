/*
 * Lists courses one page at a time with pull-to-refresh and auto load-more. It collects the ids
 * the adapter reports as selected and returns them to the caller. Both refresh and load-more call
 * getActCourseList, and responses come back through getActCourseListSuccess. That method reads the
 * paging state from each response and, depending on isRefresh, either replaces or extends
 * dataList. confirm finishes the screen with the latest selected ids.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectCourseAdapter;
import com.study.daShop.httpdata.model.ActCourseModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.SelectCourseViewModel;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCourseActivity extends DefActivity {

    /**
     * Intent extra key shared by start and initView.
     */
    private static final String IS_MULTI = "isMulti";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private List<ActCourseModel> dataList;
    private SelectCourseAdapter adapter;
    /**
     * Set by each pull action and read when the response arrives, to decide whether dataList is
     * cleared first.
     */
    private boolean isRefresh;
    /**
     * Stays 0 until the first response, so load-more requests nothing before then.
     */
    private int pageTotal;
    /**
     * Updated from each response's page number, not when a request is sent.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    List<Long> selectIdList;
    private boolean isMulti;


    @Override
    public int getLayout() {
        return R.layout.activity_select_course;
    }

    @Override
    public void initView() {
        // Defaults to multiple selection when the caller sends no flag.
        isMulti = getIntent().getBooleanExtra(IS_MULTI, true);
        selectIdList = new ArrayList<>();
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                // Resets to the first page before sending the request, so a refresh always asks
                // for page 1.
                pageNo = 1;
                getActCourseList(pageNo);
                // Ends the refresh animation right after the request is sent, without waiting for
                // its response.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // When pageNo is 2 and pageTotal is 3, this asks for page 3. At 3 of 3 nothing is
                // requested and the load-more indicator simply closes.
                if (pageNo < pageTotal) {
                    getActCourseList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new SelectCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // The right-hand title text stays visible only in multi-select mode.
        if (isMulti) {
            title.getTopTitleRightText().setOnClickListener(v -> {

            });
        } else {
            title.getTopTitleRightText().setVisibility(View.GONE);
        }
        // Each report from the adapter replaces the whole selection, so selectIdList always
        // matches the adapter's latest set.
        adapter.setOnItemSelectListener(selectIds->{
            selectIdList.clear();
            selectIdList.addAll(selectIds);
        });
        // The first load runs with isRefresh false, which appends to the still-empty list.
        getActCourseList(1);
    }

    @OnClick(R.id.rlConfirm)
    public void confirm() {
        // Reuses the launching intent to carry the result back to the caller.
        Intent intent = getIntent();
        // The cast works because selectIdList is an ArrayList, which is Serializable; the caller
        // reads the ids under the key "ids".
        intent.putExtra("ids", (Serializable) selectIdList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getActCourseList(int page) {
        getViewModel().getActCourseList(page, pageSize);
    }

    @Override
    public SelectCourseViewModel getViewModel() {
        return createViewModel(SelectCourseViewModel.class);
    }

    /**
     * Launches for a result, so the caller receives the ids under the given requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean isMulti) {
        Intent intent = new Intent(activity, SelectCourseActivity.class);
        intent.putExtra(IS_MULTI, isMulti);
        activity.startActivityForResult(intent, requestCode);
    }

    public void getActCourseListSuccess(Pager<ActCourseModel> pager) {
        if (pager != null) {
            // Taking the page number from the response means the next load-more asks for the page
            // after the one actually returned.
            pageNo = pager.getPage();
            pageTotal = pager.getTotalPageNo();
            if (isRefresh) {
                dataList.clear();
            }
            List<ActCourseModel> list = pager.getArray();
            if (list != null && list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page during load-more leaves the list as it is. During refresh, the
                // cleared list is redrawn and the empty view is shown.
                if (isRefresh) {
                    adapter.notifyDataSetChanged();
                    setEmptyView();
                }
            }
        } else {
            // A null response shows the empty view without clearing rows that are already listed.
            setEmptyView();
        }
    }

    private void setEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTitle("暂无课程");
        emptyView.setButton("", null);
    }

}
