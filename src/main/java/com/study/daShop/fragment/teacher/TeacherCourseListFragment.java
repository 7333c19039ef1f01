/*
 * Lists a teacher's courses for one status tab; STATUS maps the tab index from the arguments to a
 * status code. Pages are requested through the view model and returned to
 * getTeachCourseListSuccess, which replaces or extends dataList, the list the adapter renders. The
 * adapter reports button taps by row position, and each handler looks the row up and then calls
 * the view model, opens another screen, or both. Actions that change a course first reset the
 * paging state so that the following reload replaces the list. Returning from the edit or area
 * screens triggers a page-1 reload.
 */
package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.R;
import com.study.daShop.adapter.TeacherCourseListAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.mine.EditTeacherCourseActivity;
import com.study.daShop.ui.activity.teacher.BuyServicePackageActivity;
import com.study.daShop.ui.activity.teacher.PurchasedServicePackageActivity;
import com.study.daShop.ui.activity.teacher.SelectTeacherClassAreaActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.TeacherCourseListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程管理列表（按课程状态）
 */
public class TeacherCourseListFragment extends BaseFragment implements TeacherCourseListAdapter.OnClickCourseManageBtnListener,
        TeacherCourseListAdapter.OnClickServicePackageBtnListener {

    private static final String INDEX = "index";
    /**
     * Request code for the area picker, checked in onActivityResult.
     */
    private static final int SWITCH_AREA_CODE = 0x01;
    /**
     * 课程状态，按标签顺序：已上架、已下架、已过期、待审核、审核中、草稿
     */
    private static final int[] STATUS = {4, 5, 6, 2, 3, 1};

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private TeacherCourseListAdapter adapter;
    private List<TeacherCourseModel> dataList;
    private int status;
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal;
    private boolean isRefresh;
    /**
     * Set when leaving for the edit screen so that onResume reloads page 1 once on return.
     */
    private boolean refreshOnResume;

    public static Fragment newInstance(int index) {
        TeacherCourseListFragment fragment = new TeacherCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_course_list;
    }

    @Override
    public void initView(View view) {
        // Example: index 0 gives status 4 and index 5 gives status 1; an index outside 0 to 5
        // throws ArrayIndexOutOfBoundsException, and missing arguments make getArguments() null.
        status = STATUS[getArguments().getInt(INDEX)];
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getTeacherCourseList(1);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with pageNo 1 and pageTotal 3, load-more requests page 2; at pageNo 3
                // nothing is requested, but the footer still closes.
                if (pageNo < pageTotal) {
                    getTeacherCourseList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new TeacherCourseListAdapter(dataList);
        adapter.setOnClickCourseManageBtnListener(this);
        adapter.setOnClickServicePackageBtnListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        getTeacherCourseList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refreshOnResume = false;
            getTeacherCourseList(1);
        }
    }

    private void getTeacherCourseList(int page) {
        // Read by the success handler: page 1 means clear, and any other page means append.
        isRefresh = page == 1;
        getViewModel().getTeacherCourseList(page, pageSize, status);
    }

    @Override
    public TeacherCourseListViewModel getViewModel() {
        return createViewModel(TeacherCourseListViewModel.class);
    }

    public int getStatus() {
        return status;
    }

    public void getTeachCourseListSuccess(Pager<TeacherCourseModel> pager) {
        // A null pager leaves the paging state untouched and only shows the empty view if nothing
        // has been loaded yet.
        if (pager == null) {
            if (dataList.isEmpty()) {
                showEmptyView();
            }
            return;
        }
        pageNo = pager.getPage();
        pageTotal = pager.getTotalPageNo();
        if (isRefresh) {
            dataList.clear();
        }
        List<TeacherCourseModel> list = pager.getArray();
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTitle("暂无课程");
        emptyView.setButton("", null);
    }

    private TeacherCourseModel getItem(int position) {
        // Returns null for a stale or out-of-range position, and every handler stops on null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public void onClickBtn1(int position) {
        TeacherCourseModel model = getItem(position);
        if (model == null) return;
        // By the STATUS labels: a draft (1) is copied, a pending-review (2) or delisted (5) course
        // is edited, and any other status opens the course detail.
        switch (model.getStatus()) {
            case 1:
                // Prepares a page-1 replace for the result of the copy; the edit and detail paths
                // do not touch the paging state.
                reloadAfterAction();
                getViewModel().copyTeacherCourse(model.getId());
                break;
            case 2:
            case 5:
                editCourse(model);
                break;
            default:
                CourseDetailActivity.start(getActivity(), model.getId());
                break;
        }
    }

    @Override
    public void onClickBtn2(int position) {
        TeacherCourseModel model = getItem(position);
        if (model == null) return;
        // Expired courses (6) only open the area picker here, and their reload comes from
        // onActivityResult instead.
        if (model.getStatus() != 6) {
            reloadAfterAction();
        }
        // Example: a tap on a listed course (4) sends 5, on a delisted one (5) sends 4, and
        // statuses 2 and 3 swap the same way.
        switch (model.getStatus()) {
            case 1:
                editCourse(model);
                break;
            case 2:
                //提交审核
                getViewModel().modifyTeacherCourseStatus(model.getId(), 3);
                break;
            case 3:
                //取消审核
                getViewModel().modifyTeacherCourseStatus(model.getId(), 2);
                break;
            case 4:
                //下架
                getViewModel().modifyTeacherCourseStatus(model.getId(), 5);
                break;
            case 5:
                //上架
                getViewModel().modifyTeacherCourseStatus(model.getId(), 4);
                break;
            case 6:
                switchArea(model);
                break;
        }
    }

    @Override
    public void onClickBtn3(int position) {
        TeacherCourseModel model = getItem(position);
        if (model == null) return;
        // The third button deletes an expired course and moves any other course to a new area.
        if (model.getStatus() == 6) {
            reloadAfterAction();
            getViewModel().deleteTeacherCourse(model.getId());
        } else {
            switchArea(model);
        }
    }

    @Override
    public void onClickBtn4(int position) {
        TeacherCourseModel model = getItem(position);
        if (model == null) return;
        reloadAfterAction();
        getViewModel().deleteTeacherCourse(model.getId());
    }

    /**
     * 操作成功后 ViewModel 会从第1页重新加载
     */
    private void reloadAfterAction() {
        pageNo = 1;
        // Together these make the next success handler clear the list, even if the previous
        // request was for a later page.
        isRefresh = true;
    }

    private void editCourse(TeacherCourseModel model) {
        // The edit screen is started without a request code, so the return to this fragment is
        // detected through onResume.
        refreshOnResume = true;
        EditTeacherCourseActivity.start(getActivity(), model.getId());
    }

    private void switchArea(TeacherCourseModel model) {
        // Started from the fragment itself so that the result is delivered to this fragment's
        // onActivityResult.
        SelectTeacherClassAreaActivity.start(this, model.getId(), SWITCH_AREA_CODE);
    }

    @Override
    public void onClickBuy(int position) {
        TeacherCourseModel model = getItem(position);
        if (model == null) return;
        BuyServicePackageActivity.start(getActivity(), model.getId(), model.getRegionName());
    }

    @Override
    public void onClickVtRenew(int position) {
        onClickBuy(position);
    }

    @Override
    public void onClickHaveBought(int position) {
        // The position is ignored; no course is passed on.
        PurchasedServicePackageActivity.start(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful area switch reloads; a cancelled picker leaves the list as it is.
        if (requestCode == SWITCH_AREA_CODE && resultCode == Activity.RESULT_OK) {
            getTeacherCourseList(1);
        }
    }
}
