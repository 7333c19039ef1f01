/*
 * Shows one status tab of the student's order list with page-by-page loading. initView maps the
 * tab position to an order type through the view model, sets up pull-to-refresh with automatic
 * load-more, and sends the first request. pageNo, pageTotal and isRefresh link each request to
 * getStudentCourseOrderSuccess, which replaces or extends the shared dataList. The item buttons
 * dispatch on order status to view-model actions or other screens. Before leaving for a screen
 * that may change an order, needRefresh is set so onResume reloads the first page.
 */
package com.study.daShop.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.StudentOrderAdapter;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.StudentCourseOrderModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.StudentOrderViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员端 - 订单列表的一个状态页
 */
public class StudentOrderFragment extends BaseFragment {

    private static final String POSITION = "position";
    /**
     * Request code passed to the after-sale and evaluation screens.
     */
    private static final int REFRESH_DATA = 1;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The last page loaded, taken from the server's reply. A pull-to-refresh sets it back to 1
     * first.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so load-more requests nothing until a reply reports more pages.
     */
    private int pageTotal = 1;
    /**
     * Whether the request in flight asks for page 1. The success callback reads it to decide
     * between replacing and appending rows.
     */
    private boolean isRefresh;
    private int type;
    /**
     * Set before opening another screen, so the next onResume reloads page 1 once and clears the
     * flag.
     */
    private boolean needRefresh;
    private List<StudentCourseOrderModel> dataList;
    private StudentOrderAdapter adapter;

    public static StudentOrderFragment newInstance(int position) {
        StudentOrderFragment fragment = new StudentOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_order;
    }

    @Override
    public void initView(View view) {
        // The position comes from newInstance's arguments and is turned into the order type sent
        // with every request.
        type = getViewModel().getType(getArguments().getInt(POSITION));
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getStudentCourseOrder(pageNo);
                // The refresh spinner is stopped right away, without waiting for the reply.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // More is loaded only while pages remain, e.g. pageNo 2 of 3 asks for page 3, and
                // pageNo 3 of 3 asks for nothing. pageNo itself changes only when the reply
                // arrives.
                if (pageNo < pageTotal) {
                    getStudentCourseOrder(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        // The adapter shares this list instance, so the success callback changes it in place and
        // then notifies the adapter.
        adapter = new StudentOrderAdapter(dataList);
        adapter.setType(type);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(new StudentOrderAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                needRefresh = true;
                StudentOrderDetailActivity.start(getActivity(), dataList.get(position).getId());
            }

            @Override
            public void onClickLeftButton(int position) {
                StudentCourseOrderModel model = dataList.get(position);
                // The left button depends on status: 1 cancels the order, 3 to 5 start after-sale,
                // and 6 or 7 delete the order. Any other status does nothing.
                switch (model.getStatus()) {
                    case 1:
                        getViewModel().cancelStudentCourseOrder(model.getId());
                        break;
                    case 3:
                    case 4:
                    case 5:
                        toApplyAfterSale(model);
                        break;
                    case 6:
                    case 7:
                        getViewModel().deleteStudentCourseOrder(model.getId());
                        break;
                }
            }

            @Override
            public void onClickCenterButton(int position) {
                StudentCourseOrderModel model = dataList.get(position);
                OrderConsultRecordActivity.start(getActivity(), model.getId());
            }

            @Override
            public void onClickRightButton(int position) {
                StudentCourseOrderModel model = dataList.get(position);
                // The right button depends on status: 1 opens payment with the order amount as
                // both the amount and the actual pay amount, 2 starts after-sale, 3 agrees to a
                // change, 5 confirms, and 6 or 8 open evaluation. Any other status does nothing.
                switch (model.getStatus()) {
                    case 1:
                        OrderParam orderParam = new OrderParam();
                        orderParam.setId(model.getId());
                        orderParam.setOrderNo(model.getOrderNo());
                        orderParam.setAmount(model.getAmount().doubleValue());
                        orderParam.setActualPayAmount(model.getAmount().doubleValue());
                        needRefresh = true;
                        SelectPayTypeActivity.start(getActivity(), orderParam);
                        break;
                    case 2:
                        toApplyAfterSale(model);
                        break;
                    case 3:
                        getViewModel().agreeModifyStudentCourseOrder(model.getId());
                        break;
                    case 5:
                        getViewModel().confirmStudentCourseOrder(model.getId());
                        break;
                    case 6:
                    case 8:
                        AfterSaleModel info = getCourseInfo(model);
                        // getCourseInfo leaves the order id unset, so it is filled in here for the
                        // evaluation screen.
                        info.setOrderId(model.getId());
                        needRefresh = true;
                        CourseEvaluationActivity.start(getActivity(), info, REFRESH_DATA);
                        break;
                }
            }
        });
        // The loading view shows until the first reply replaces it with the list or the empty
        // view.
        emptyView.showLoadView();
        getStudentCourseOrder(1);
    }

    private void toApplyAfterSale(StudentCourseOrderModel model) {
        needRefresh = true;
        ApplyDropCourseActivity.start(getActivity(), model.getId(), getCourseInfo(model), REFRESH_DATA);
    }

    /**
     * The course card data, as the order detail screen builds it.
     */
    private AfterSaleModel getCourseInfo(StudentCourseOrderModel item) {
        AfterSaleModel model = new AfterSaleModel();
        model.setCourseName(item.getCourseName());
        model.setCourseHour(item.getCourseHour());
        model.setCourseMinute(item.getCourseMinute());
        model.setCourseClassType(item.getCourseClassType());
        model.setCourseType(item.getCourseType());
        model.setTotalClassHour(item.getTotalClassHour());
        // For course type 2, the user's head image is used in place of the window display image.
        model.setWindowDisplayUrl(item.getCourseType() == 2 ? item.getUserHeadImgUrl() : item.getWindowDisplayUrl());
        model.setUnitPrice(item.getUnitPrice());
        return model;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one return triggers one reload.
        if (needRefresh) {
            needRefresh = false;
            pageNo = 1;
            getStudentCourseOrder(pageNo);
        }
    }

    private void getStudentCourseOrder(int pageNo) {
        // The parameter shadows the field: isRefresh comes from the page requested, and the field
        // is updated only by the reply.
        isRefresh = pageNo == 1;
        getViewModel().getStudentCourseOrder(pageNo, pageSize, type);
    }

    public int getType() {
        return type;
    }

    @Override
    public StudentOrderViewModel getViewModel() {
        return createViewModel(StudentOrderViewModel.class);
    }

    public void getStudentCourseOrderSuccess(Pager<StudentCourseOrderModel> pager) {
        // A null reply shows the empty view on a first-page load and leaves the current rows
        // untouched on a load-more.
        if (pager == null) {
            if (isRefresh) {
                showEmptyView();
            }
            return;
        }
        // On refresh, the old rows stay visible until the reply arrives and are then cleared here.
        if (isRefresh) {
            dataList.clear();
        }
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        List<StudentCourseOrderModel> array = pager.getArray();
        if (array != null) {
            dataList.addAll(array);
        }
        adapter.notifyDataSetChanged();
        // The empty check runs after merging, so a first page with no rows shows "暂无订单" and any
        // rows hide the empty view.
        if (dataList.isEmpty()) {
            showEmptyView();
        } else {
            emptyView.hide();
        }
    }

    private void showEmptyView() {
        emptyView.setTitle("暂无订单");
        emptyView.showNoneView();
    }
}
