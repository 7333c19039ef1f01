/*
 * Shows a paged, pull-to-refresh list of after-sale requests for one of two tabs and lets the user
 * act on them. initView maps the tab to a query status, wires refresh, load-more, item taps and
 * the two row buttons, then loads page 1. All loads pass through getTeacherAfterSaleList, whose
 * isRefresh flag tells getTeacherAfterSaleListSuccess whether to replace or append. refreshData
 * reloads page 1 after an action, and a detail screen that returns RESULT_OK triggers the same
 * reload.
 */
package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherAfterSaleAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherAfterSaleModel;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.TeacherAfterSaleViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeacherAfterSaleFragment extends BaseFragment {

    private static final String POSITION = "position";

    /**
     * Request code for the detail screen; onActivityResult reloads only for this code together
     * with RESULT_OK.
     */
    public static final int REFRESH_LIST_CODE = 1;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * pageNo follows the page the server last returned. pageTotal is 0 until a result arrives,
     * which keeps load-more idle before then.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal;
    private boolean isRefresh;

    private List<TeacherAfterSaleModel> dataList;

    private TeacherAfterSaleAdapter adapter;
    private int status;

    public static Fragment newInstance(int position) {
        TeacherAfterSaleFragment fragment = new TeacherAfterSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_after_sale;
    }

    @Override
    public void initView(View view) {
        status = getStatus(getArguments().getInt(POSITION));
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getTeacherAfterSaleList(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page only while the last returned page is below the total; for
                // example, page 1 of 2 asks for page 2.
                if (pageNo < pageTotal) {
                    getTeacherAfterSaleList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new TeacherAfterSaleAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(position -> {
            // A tap whose position no longer indexes dataList shows a toast and opens nothing.
            if (!NumberUtil.checkIndexToList(position, dataList)) {
                AppToastUtil.toast("数据异常，请刷新后尝试");
                return;
            }
            Intent intent = new Intent(getActivity(), TeacherAfterSaleDetailActivity.class);
            intent.putExtra("afterSaleId", dataList.get(position).getId());
            // Opened for a result so that a change made on the detail screen can refresh this
            // list.
            startActivityForResult(intent,REFRESH_LIST_CODE);
        });
        adapter.setOnClickBtnListener(new TeacherAfterSaleAdapter.OnClickBtnListener() {
            @Override
            public void onClickLeftBtn(int position) {
                // The left button sends a reject request and the right one an allow request, each
                // with the id of that row's record; neither changes the list directly.
                getViewModel().rejectRefund(dataList.get(position).getId());
            }

            @Override
            public void onClickRightBtn(int position) {
                getViewModel().allowRefund(dataList.get(position).getId());
            }
        });

        getTeacherAfterSaleList(pageNo);
    }

    private void getTeacherAfterSaleList(int pageNo) {
        // Each request overwrites isRefresh, so the result handler follows the most recently sent
        // request.
        isRefresh = pageNo == 1;
        getViewModel().getTeacherAfterSaleList(pageNo, pageSize, status);
    }

    @Override
    public TeacherAfterSaleViewModel getViewModel() {
        return createViewModel(TeacherAfterSaleViewModel.class);
    }

    public void getTeacherAfterSaleListSuccess(Pager<TeacherAfterSaleModel> result) {
        if (result != null) {
            // On a page-1 result, the old rows are removed and the adapter is told before the new
            // rows are added.
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = result.getPage();
            pageTotal = result.getTotalPageNo();
            List<TeacherAfterSaleModel> array = result.getArray();
            if (array != null && array.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(array);
                adapter.notifyDataSetChanged();
            } else {
                if (isRefresh) {
                    // An empty later page leaves the current rows and the empty view as they are.
                    setEmptyView();
                }
            }
        } else {
            setEmptyView();
        }
    }

    private void setEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTitle("暂无售后内容");
        // Clears the empty view's button by passing an empty label and no listener.
        emptyView.setButton("", null);
    }

    /**
     * Shows a success toast and reloads from page 1, which replaces the list through the isRefresh
     * path.
     */
    public void refreshData(){
        AppToastUtil.toast("操作成功");
        pageNo = 1;
        getTeacherAfterSaleList(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH_LIST_CODE) {
            refreshData();
        }
    }

    /**
     * 将TAB位置转换为查询状态
     *
     * @param position 当前Tab位置
     * @return 状态
     */
    private int getStatus(int position) {
        // Tab 0 queries status 1; every other position queries status 0.
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

}
