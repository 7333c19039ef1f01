package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherOrderChildAdapter;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseOrderModel;
import com.study.daShop.ui.activity.teacher.EvaluationStudentActivity;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderByStudentEvaluationActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderChildDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.TeacherOrderChildViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师端订单列表
 */
public class TeacherOrderChildFragment extends BaseFragment {

    private static final String POSITION = "position";
    private static final String IS_FROM_SEARCH = "isFromSearch";
    public static final String SEARCH_KEY = "searchKey";
    private static final int EDIT_ORDER_CODE = 2;
    public static final int REFRESH_TEACHER_COURSE_ORDER_CODE = 1;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.llEmptyContainer)
    LinearLayout llEmptyContainer;

    private int pageNo = 1;
    private int pageSize = 10;
    private boolean isRefresh;
    private int pageTotal;
    private TeacherOrderChildAdapter adapter;
    private int currentPosition;
    private int status;
    private List<TeacherCourseOrderModel> dataList;
    private boolean isFromSearch;
    private String searchKey;
    private TeacherCourseOrderModel teacherCourseOrderModel;

    public static TeacherOrderChildFragment newInstance(int position) {
        return newInstance(position, null, false);
    }

    public int getStatus() {
        return status;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public static TeacherOrderChildFragment newInstance(int position, String searchKey, boolean isFromSearch) {
        TeacherOrderChildFragment fragment = new TeacherOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putBoolean(IS_FROM_SEARCH, isFromSearch);
        bundle.putString(SEARCH_KEY, searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_order_child;
    }

    @Override
    public void initView(View view) {
        currentPosition = getArguments().getInt(POSITION);
        isFromSearch = getArguments().getBoolean(IS_FROM_SEARCH, false);
        searchKey = getArguments().getString(SEARCH_KEY);
        status = getStatus(currentPosition);
        dataList = new ArrayList<>();
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getTeacherCourseOrderList(pageNo);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (pageNo < pageTotal) {
                    getTeacherCourseOrderList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        adapter = new TeacherOrderChildAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(new TeacherOrderChildAdapter.OnClickItemListener() {

            @Override
            public void onClick(int position) {
                if(!NumberUtil.checkIndexToList(position,dataList)){
                    AppToastUtil.toast("获取失败~请刷新页面后重试");
                    return;
                }
                Intent intent = new Intent(getActivity(), TeacherOrderChildDetailActivity.class);
                intent.putExtra("orderId", dataList.get(position).getId());
                startActivityForResult(intent, REFRESH_TEACHER_COURSE_ORDER_CODE);
            }

            @Override
            public void onClickBtn1(int position) {
                handleBtn1(position);
            }

            @Override
            public void onClickBtn2(int position) {
                handleBtn2(position);
            }

            @Override
            public void onClickBtn3(int position) {
                handleBtn3(position);
            }

            @Override
            public void onClickBtn4(int position) {
                handleBtn4(position);
            }
        });
        adapter.setOnClickIncomeListener(position -> new CommonCenterDialog.Builder().title("预计收入")
                .content("预计收入 = 实付金额 - 退款金额 - 平台服务费").singleButton(true).rightButtonText("确认").build().show(getChildFragmentManager()));
        adapter.setCurPosition(currentPosition);
        getTeacherCourseOrderList(1);
        emptyView.showLoadView();
    }

    private void handleBtn1(int position) {
        TeacherCourseOrderModel model = dataList.get(position);
        switch (model.getStatus()) {
            case 2: // 待接单
                TeacherOrderByStudentEvaluationActivity.start(getActivity(), model.getUserId());
                break;
        }
    }

    private void handleBtn2(int position) {
        teacherCourseOrderModel = dataList.get(position);
        switch (teacherCourseOrderModel.getStatus()) {
            case 2://待接单
                EditTeacherOrderActivity.start(this, teacherCourseOrderModel.getTotalClassHour(), teacherCourseOrderModel.getId(), 1, teacherCourseOrderModel.getStatus());
                break;
        }
    }

    private void handleBtn3(int position) {
        TeacherCourseOrderModel teacherCourseOrderModel = dataList.get(position);
        switch (teacherCourseOrderModel.getStatus()) {
            case 2:// 待接单
                CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                        .content("是否拒单").leftButtonText("否").rightButtonText("是").build();
                dialog.show(getChildFragmentManager());
                dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                    @Override
                    public void onConfirm() {
                        getViewModel().rejectTeacherCourseOrder(teacherCourseOrderModel.getId());
                    }
                });
                break;
            case 3://协商中
                OrderConsultRecordActivity.start(getActivity(), teacherCourseOrderModel.getId());
                break;
        }
    }

    private void handleBtn4(int position) {
        TeacherCourseOrderModel model = dataList.get(position);
        switch (model.getStatus()) {
            case 2://待接单
                getViewModel().receiptTeacherCourseOrder(model.getId());
                break;
            case 3://协商中
                Intent intent = new Intent(getActivity(), EditTeacherOrderActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("totalClassHour", model.getTotalClassHour());
                startActivityForResult(intent, EDIT_ORDER_CODE);
                break;
            case 4:
            case 5:
                OrderConsultRecordActivity.start(getActivity(), model.getId());
                break;
            case 6:
            case 8:
                AfterSaleModel afterSaleModel = new AfterSaleModel();
                afterSaleModel.setCourseMinute(model.getCourseMinute());
                afterSaleModel.setCourseHour(model.getCourseHour());
                afterSaleModel.setUnitPrice(model.getUnitPrice());
                afterSaleModel.setUserName(model.getUserName());
                afterSaleModel.setWindowDisplayUrl(model.getWindowDisplayUrl());
                afterSaleModel.setTotalClassHour(model.getTotalClassHour());
                afterSaleModel.setCourseClassType(model.getCourseClassType());
                afterSaleModel.setCourseType(model.getCourseType());
                afterSaleModel.setCourseName(model.getCourseName());
                afterSaleModel.setOrderId(model.getId());
                start(afterSaleModel, model.getUserName(), model.getUserHeadImgUrl());
                break;
        }
    }

    private void start(AfterSaleModel teacherCourseOrderData, String studentName, String studentHeadUrl) {
        Intent intent = new Intent(getActivity(), EvaluationStudentActivity.class);
        intent.putExtra("teacherCourseOrderData", teacherCourseOrderData);
        intent.putExtra("studentName", studentName);
        intent.putExtra("studentHeadUrl", studentHeadUrl);
        startActivityForResult(intent, REFRESH_TEACHER_COURSE_ORDER_CODE);
    }

    private void getTeacherCourseOrderList(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getTeacherCourseOrderList(pageNo, pageSize, status, searchKey);
    }

    @Override
    public TeacherOrderChildViewModel getViewModel() {
        return createViewModel(TeacherOrderChildViewModel.class);
    }

    public void getTeacherCourseOrderListSuccess(Pager<TeacherCourseOrderModel> data) {
        if (data != null) {
            pageNo = data.getPage();
            pageTotal = data.getTotalPageNo();
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            List<TeacherCourseOrderModel> listdata = data.getArray();
            if (listdata != null && listdata.size() > 0) {
                emptyView.setVisibility(View.GONE);
                llEmptyContainer.setVisibility(View.GONE);
                dataList.addAll(listdata);
                adapter.notifyDataSetChanged();
            } else {
                if (isRefresh) {
                    setEmptyView();
                }
            }
        } else {
            setEmptyView();
        }
    }

    private void setEmptyView() {
        if (isFromSearch) {
            emptyView.setVisibility(View.GONE);
            llEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            emptyView.showNoneView();
            emptyView.setVisibility(View.VISIBLE);
            llEmptyContainer.setVisibility(View.GONE);
            emptyView.setTitle("暂无订单");
            emptyView.setButton("", null);
        }
    }

    /**
     * 接单
     */
    public void receiptTeacherCourseOrderSuccess() {
        AppToastUtil.toast("接单成功");
        getTeacherCourseOrderList(1);
    }

    /**
     * 拒单
     */
    public void rejectTeacherCourseOrderSuccess() {
        AppToastUtil.toast("拒绝接单成功");
        getTeacherCourseOrderList(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REFRESH_TEACHER_COURSE_ORDER_CODE || requestCode == EDIT_ORDER_CODE) {
                getTeacherCourseOrderList(1);
            }
        }
    }

    public void consultSuccess() {
        AppToastUtil.toast("操作成功");
        getTeacherCourseOrderList(1);
        EditTeacherOrderActivity.start(this, teacherCourseOrderModel.getTotalClassHour(), teacherCourseOrderModel.getId(), 1, teacherCourseOrderModel.getStatus());
    }

    private int getStatus(int position) {
        if (position == 0) {
            return 2;
        } else if (position == 1) {
            return 3;
        } else if (position == 2) {
            return 4;
        } else if (position == 3) {
            return 5;
        } else if (position == 4) {
            return 8;
        } else if (position == 5) {
            return 0;
        }
        return 1;
    }
}
