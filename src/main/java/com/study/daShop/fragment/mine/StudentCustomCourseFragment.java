/*
 * Lists the student's custom courses for one tab, with pull-to-refresh, paging and per-row
 * actions. The tab index selects a status filter that goes to the view model with every page
 * request. getCustomCourseDataSuccess merges the returned page into dataList, which the adapter
 * shares, and passes an unread count to an optional callback. Row buttons act by the row's own
 * status: delete or edit for status 1, and cancel the teacher or pay for status 2. Adding, editing
 * or opening a course runs for a result, and an OK result reloads from the first page.
 */
package com.study.daShop.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.StudentCustomCourseAdapter;
import com.study.daShop.fragment.teacher.OrderRecordFragment;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.activity.mine.AddCustomCourseActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.mine.StudentCustomCourseDetailActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CustomCourseViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的定制课程
 */
public class StudentCustomCourseFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.tvCustomCourse)
    TextView tvCustomCourse;

    private StudentCustomCourseAdapter adapter;
    private boolean isRefresh;
    private int pageNo = 1;
    private int pageCount = 10;
    private int pageTotal = 1;
    private List<CustomCourseModel> dataList;
    private static final String POSITION = "position";
    /**
     * Status filter set by getStatus in initView and fixed after that; it also decides whether the
     * empty view offers its add button.
     */
    private int status;
    /**
     * Request codes for the screens whose OK result makes onActivityResult reload the list.
     */
    private static final int ADD_CUSTOM_COURSE_CODE = 1;
    private static final int TO_DETAIL_CODE = 2;
    /**
     * Optional receiver of the unread count carried by each non-null response.
     */
    private OrderRecordFragment.OnCallback onCallback;
    /**
     * Tab index from the arguments; only tab 0 shows the add-course entry.
     */
    private int position;

    public static StudentCustomCourseFragment newInstance(int position) {
        StudentCustomCourseFragment fragment = new StudentCustomCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_custom_course;
    }

    @Override
    public void initView(View rootView) {
        position = getArguments().getInt(POSITION);
        status = getStatus(getArguments().getInt(POSITION));

        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 makes the next result replace the list instead of extending it.
                pageNo = 1;
                getCustomCourseData(pageNo);
                // Ends the refresh indicator right away; the list changes only when the response
                // arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page only while pageNo is below pageTotal: at page 1 of 2 it
                // asks for page 2, and at page 2 of 2 it sends nothing, though the footer closes
                // either way.
                if (pageNo < pageTotal) {
                    getCustomCourseData(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new StudentCustomCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener((position) -> {
            // Opens the detail screen for the tapped row's id.
            toDetailActivity(dataList.get(position).getId());
        });
        adapter.setOnClickButtonListener(new StudentCustomCourseAdapter.OnClickButtonListener() {
            @Override
            public void onClickLeftBtn(int position) {
                CustomCourseModel customCourseModel = dataList.get(position);
                // The left button means a different action for each row status; a status other
                // than 1 or 2 does nothing.
                int status = customCourseModel.getStatus();
                if (status == 1) {
                    CommonCenterDialog deleteDialog = new CommonCenterDialog.Builder()
                            .content("是否删除？")
                            .leftButtonText("取消")
                            .rightButtonText("删除")
                            .build();
                    deleteDialog.show(getActivity().getSupportFragmentManager());
                    deleteDialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                        @Override
                        public void onConfirm() {
                            // The row is removed locally before the server delete is sent, so the
                            // list changes at once; position is the one captured when the button
                            // was tapped.
                            dataList.remove(position);
                            adapter.notifyDataSetChanged();
                            getViewModel().deleteCustomCourse(customCourseModel.getId());
                        }
                    });
                } else if (status == 2) {
                    CommonCenterDialog cancelTeacherDialog = new CommonCenterDialog.Builder()
                            .title("取消选择该教员")
                            .content("取消选择该教员，将自动取消相应的待\n支付订单")
                            .leftButtonText("取消")
                            .rightButtonText("确认取消")
                            .build();
                    cancelTeacherDialog.show(getActivity().getSupportFragmentManager());
                    cancelTeacherDialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                        @Override
                        public void onConfirm() {
                            // Only the server call is made here; the row itself is left as it is.
                            getViewModel().cancelCurrentTeacher(customCourseModel.getId());
                        }
                    });
                }
            }

            @Override
            public void onClickCenterBtn(int position) {
                CustomCourseModel customCourseModel = dataList.get(position);
                int status = customCourseModel.getStatus();
                if (status == 1) {
                    // Opens the add screen with the course id so the existing course can be
                    // edited; an OK result reloads page 1.
                    Intent intent = new Intent(getActivity(), AddCustomCourseActivity.class);
                    intent.putExtra("courseId", customCourseModel.getId());
                    startActivityForResult(intent, ADD_CUSTOM_COURSE_CODE);
                } else if (status == 2) {
                    CustomCourseModel.OrderBean order = customCourseModel.getOrder();
                    // A row with no order has nothing to pay, so the tap is ignored.
                    if (order == null) {
                        return;
                    }
                    // Carries the amount, the order number and the actually paid amount over into
                    // the payment parameters.
                    OrderParam param = new OrderParam();
                    param.setAmount(order.getAmount());
                    param.setOrderNo(order.getOrderNo());
                    param.setActualPayAmount(order.getActuallyPaidAmount());
                    // Started without a request code, so returning from payment does not reload
                    // the list.
                    SelectPayTypeActivity.start(getActivity(), param);
                }
            }

            @Override
            public void onClickRightBtn(int position) {
                CustomCourseModel customCourseModel = dataList.get(position);
                toDetailActivity(customCourseModel.getId());
            }

            @Override
            public void onClickQuestion() {
                // One-button explanation of the pending-payment state; confirming it triggers
                // nothing further.
                new CommonCenterDialog.Builder()
                        .title("待支付状态指引")
                        .content("前往我的订单中支付订单后，教员将收到该定制课程的订单信息。订单超时未支付时，将自动删除订单，取消选择当前教员。")
                        .singleButton(true)
                        .rightButtonText("确认")
                        .build().show(getActivity().getSupportFragmentManager());
            }
        });

        // The empty view's button starts a new course, just like tvCustomCourse.
        emptyView.getButton().setOnClickListener((v) -> {
            startActivityForResult(new Intent(getActivity(), AddCustomCourseActivity.class), ADD_CUSTOM_COURSE_CODE);
        });

        // First load is page 1; the add entry is then shown only for tab 0.
        getCustomCourseData(1);
        tvCustomCourse.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * An OK result from the detail screen reloads the list from page 1 through onActivityResult.
     */
    public void toDetailActivity(long courseId) {
        Intent intent = new Intent(getActivity(), StudentCustomCourseDetailActivity.class);
        intent.putExtra("id", courseId);
        startActivityForResult(intent, TO_DETAIL_CODE);
    }

    /**
     * Page 1 marks the next result as a refresh; the fixed status filter and the page size go with
     * every request.
     */
    private void getCustomCourseData(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getCustomCourse(pageNo, pageCount, status);
    }

    @OnClick(R.id.tvCustomCourse)
    public void toCustomCourse() {
        startActivityForResult(new Intent(getActivity(), AddCustomCourseActivity.class), ADD_CUSTOM_COURSE_CODE);
    }

    @Override
    public CustomCourseViewModel getViewModel() {
        return createViewModel(CustomCourseViewModel.class);
    }

    /**
     * Switches the empty view to its loading state.
     */
    public void showLoad() {
        emptyView.showLoadView();
    }

    /**
     * On a refresh, dataList is cleared and the adapter is notified straight away, before the new
     * rows are checked. An empty page on a refresh shows the empty view, an empty later page
     * changes only the counters, and a null pager shows the empty view without clearing the list.
     */
    public void getCustomCourseDataSuccess(Pager<CustomCourseModel> pager) {
        if (pager != null) {
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            if (onCallback != null) {
                // The count comes from the response extras and is passed on for every non-null
                // page, whether it is a refresh or not.
                onCallback.onCall(pager.getExtras().getNotReadCommunicationNum());
            }

            // The page counters are taken from the response, so a failed load-more is asked again.
            pageNo = pager.getPage();
            pageTotal = pager.getTotalPageNo();
            List<CustomCourseModel> array = pager.getArray();
            if (array != null && array.size() > 0) {
                emptyView.hide();
                dataList.addAll(array);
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

    /**
     * Shows the no-data state; the add button is hidden when the filter is status 2, which is tab
     * 1.
     */
    private void setEmptyView() {
        emptyView.setTitle("您还没有相关课程");
        emptyView.getButton().setVisibility((status == 2) ? View.GONE : View.VISIBLE);
        emptyView.showNoneView();
    }

    /**
     * Resets to page 1 and requests it, so the list is replaced when the response arrives.
     */
    public void handleCustomCourseSuccess() {
        pageNo = 1;
        getCustomCourseData(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the add or detail screens reloads the list; cancelled returns and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_CUSTOM_COURSE_CODE || requestCode == TO_DETAIL_CODE) {
                pageNo = 1;
                getCustomCourseData(pageNo);
            }
        }
    }

    public void setOnCallback(OrderRecordFragment.OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onCall(int notReadCommunicationNum);
    }

    /**
     * Maps the tab index to a status filter: 0 gives 1, 1 gives 2, and any other index gives 0.
     */
    private int getStatus(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        }
        return 0;
    }
}
