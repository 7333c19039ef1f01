/*
 * Shows one tab of a teacher's activities as a paged, pull-to-refresh list filtered by status.
 * newInstance stores a tab position, which getStatus maps to the filter. getActivityList records
 * whether a request is a first-page refresh and asks the view model for the page.
 * getActivityListSuccess then replaces or appends rows and takes pageNo and pageTotal from the
 * response. Row taps and row buttons open the detail or edit screens for result, or ask the view
 * model to end or delete. A RESULT_OK return or a RefreshActivityEvent reloads page 1.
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

import com.study.daShop.R;
import com.study.daShop.adapter.ActManagerAdapter;
import com.study.daShop.event.RefreshActivityEvent;
import com.study.daShop.httpdata.model.ActivityModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.ActDetailActivity;
import com.study.daShop.ui.activity.teacher.CreateOrEditActActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.ActManagerViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师端活动管理页面
 */
public class ActManagerFragment extends BaseFragment {

    private static final String POSITION = "position";  //Fragment类型标识
    private static final int VISIT_ACT_DETAIL_REQUEST_CODE = 0x01;    //(0x01)进入活动详情页请求码
    private static final int EDIT_ACTIVITY_REQUEST_CODE = 0x02;    //(0x02)编辑活动请求码

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private ActManagerAdapter adapter;
    private List<ActivityModel> dataList;

    private int status; //活动状态筛选条件 1:未开始，2:进行中，其他为0
    /**
     * Holds the page the server last returned, not the page requested; load more asks for pageNo +
     * 1.
     */
    private int pageNo = 1; //活动列表页码
    private int pageSize = 10;
    /**
     * Load more stops once pageNo reaches this value; for example, page 3 of 3 sends no request.
     */
    private int pageTotal;  //总页数
    /**
     * Set by each request and read by the next success callback to choose between replacing and
     * appending.
     */
    private boolean isRefresh;  //请求活动列表数据，是不是刷新

    /**
     * 初始化Fragment
     *
     * @param position Fragment类型
     */
    public static Fragment newInstance(int position) {
        ActManagerFragment fragment = new ActManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_act_manager;
    }

    @Override
    public void initView(View root) {
        status = getStatus(getArguments().getInt(POSITION));
        //初始化下拉刷新框架
        RefreshUtil.init(pull);
        //打开底部自动加载更多
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets to page 1; getActivityList then flags a refresh, so the result replaces
                // the list.
                pageNo = 1;
                getActivityList(pageNo);
                // The spinner stops right after the request is sent, without waiting for the
                // response.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With pageNo 2 and pageTotal 5 this requests page 3; pageNo itself changes only
                // when the response arrives.
                if (pageNo < pageTotal) {
                    getActivityList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });

        dataList = new ArrayList<>();
        adapter = new ActManagerAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(new ActManagerAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到活动详情页
                Intent intent = new Intent(getActivity(), ActDetailActivity.class);
                // position indexes dataList directly, which works because the adapter was built on
                // this same list.
                intent.putExtra(ActDetailFragment.ACTIVITY_ID, dataList.get(position).getId());
                startActivityForResult(intent, VISIT_ACT_DETAIL_REQUEST_CODE);
            }

            @Override
            public void onClickBtn1(int position) {
                handleBtn1Event(position);
            }

            @Override
            public void onClickBtn2(int position) {
                handleBtn2Event(position);
            }
        });

        //请求活动列表数据
        getActivityList(1);
    }

    private void handleBtn2Event(int position) {
        // This is the row's own status, which shadows the tab filter field of the same name.
        int status = dataList.get(position).getStatus();
        long activityId = dataList.get(position).getId();
        if (status == 1) {
            //编辑
            Intent intent = new Intent(getActivity(), CreateOrEditActActivity.class);
            intent.putExtra(ActDetailFragment.ACTIVITY_ID, dataList.get(position).getId());
            startActivityForResult(intent, EDIT_ACTIVITY_REQUEST_CODE);
        } else if (status == 2) {
            //结束活动
            getViewModel().endActivity(activityId);
        }
    }

    private void handleBtn1Event(int position) {
        if (dataList.get(position).getStatus() == 1) {
            //删除活动
            getViewModel().deleteActivity(dataList.get(position).getId());
        }
    }

    /**
     * 请求活动列表数据
     */
    private void getActivityList(int pageNo) {
        // For example, page 1 is a refresh and its success clears the list first, while page 3 is
        // appended.
        isRefresh = pageNo == 1;
        // Only status, page and size vary here; the remaining arguments are always "" and 0.
        getViewModel().getActivityList(status, pageNo, pageSize, "", "", 0, 0);
    }

    /**
     * 请求活动列表数据成功回调
     */
    public void getActivityListSuccess(Pager<ActivityModel> data) {
        if (data != null) {
            if (isRefresh) dataList.clear();
            // Paging continues from the numbers the server returned.
            pageNo = data.getPage();
            pageTotal = data.getTotalPageNo();
            List<ActivityModel> list = data.getArray();
            if (list != null && list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(list);
            } else {
                // An empty later page leaves the existing rows and the empty view as they are.
                if (isRefresh) emptyView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A null response leaves the rows unchanged and only shows the empty view.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActManagerViewModel getViewModel() {
        return createViewModel(ActManagerViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Returning OK from either the detail or the edit screen reloads from page 1.
            if (requestCode == VISIT_ACT_DETAIL_REQUEST_CODE || requestCode == EDIT_ACTIVITY_REQUEST_CODE) {
                //重新请求活动列表数据
                getActivityList(1);
            }
        }
    }

    /**
     * ActDetailFragment posts this event after deleting an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActEvent(RefreshActivityEvent refreshActivityEvent) {
        // This handler receives RefreshActivityEvent on the main thread and reloads the tab with its own filter.
        //重新请求活动列表数据
        getActivityList(1);
    }

    /**
     * Fragment标识对应的活动状态
     * <p>
     * return 1：未开始，2：进行中，其他：0
     */
    private int getStatus(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else {
            // For example, position 2 gives 0, which getActivityList passes as the status filter.
            return 0;
        }
    }
}
