/*
 * Shows one tab of a teacher's evaluations, loaded page by page as the list is scrolled to the
 * bottom, and lets the teacher reply to one. Position 0 asks only for type 1 evaluations and
 * reports the total to ManageEvaluateActivity; other positions send no type. A reply tap stores
 * the row and opens InputActivity; onActivityResult then sends the typed text with that
 * evaluation's id, and replySuccess reloads from page 1.
 */
package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.EvaluateAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherEvaluationModel;
import com.study.daShop.httpdata.param.ReplyEvaluationParam;
import com.study.daShop.ui.activity.def.InputActivity;
import com.study.daShop.ui.activity.teacher.ManageEvaluateActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.EvaluateViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价管理的一页：0 未回复的差评，1 全部评价；可回复评价
 */
public class EvaluateFragment extends BaseFragment {

    private static final String POSITION = "position";
    /** 未回复的差评 */
    private static final int TYPE_UNREPLIED_BAD = 1;
    private static final int REPLY_CODE = 1;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private int position;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total pages from the last response; stays 0 until one arrives, which blocks loading more
     * pages.
     */
    private int pageTotal;
    /**
     * Set when page 1 is requested so its response replaces the list instead of appending.
     */
    private boolean isRefresh;
    /**
     * Set while a request is out so scrolling cannot start another; cleared in
     * getTeacherEvaluationListSuccess.
     */
    private boolean isLoading;
    private List<TeacherEvaluationModel> dataList = new ArrayList<>();
    private EvaluateAdapter adapter;
    /**
     * Adapter row awaiting a reply; checked against dataList again before it is used.
     */
    private int replyPosition = -1;

    public static Fragment newInstance(int position) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public EvaluateViewModel getViewModel() {
        return createViewModel(EvaluateViewModel.class);
    }

    public RecyclerView getRecycleView() {
        return rvContent;
    }

    @Override
    public void initView(View view) {
        position = getArguments().getInt(POSITION);
        adapter = new EvaluateAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        // The lambda's position is the adapter row, not the tab position field it shadows.
        adapter.setOnClickReplyListener(position -> {
            replyPosition = position;
            startActivityForResult(new Intent(getActivity(), InputActivity.class), REPLY_CODE);
        });
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling stops at the bottom, no load is running
                // and pages remain: with 3 pages and pageNo 2, page 3 is requested, then nothing
                // more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && !isLoading && pageNo < pageTotal) {
                    getEvaluationList(pageNo + 1);
                }
            }
        });
        getEvaluationList(1);
    }

    private void getEvaluationList(int page) {
        // pageNo moves to the requested page before the response arrives, so the scroll check
        // already counts it.
        pageNo = page;
        isRefresh = page == 1;
        isLoading = true;
        // Position 0 passes type 1; position 1 passes null, so no type filter is applied.
        getViewModel().getTeacherEvaluationList(page, pageSize, null, null, position == 0 ? TYPE_UNREPLIED_BAD : null, null);
    }

    public void getTeacherEvaluationListSuccess(Pager<TeacherEvaluationModel> data) {
        isLoading = false;
        // A null result leaves the list and the empty view unchanged.
        if (data == null) return;
        pageTotal = data.getTotalPageNo();
        if (isRefresh) {
            dataList.clear();
        }
        if (data.getArray() != null) {
            dataList.addAll(data.getArray());
        }
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            emptyView.showNoneView();
            emptyView.setTitle("暂无评价");
            emptyView.setButton("", null);
        } else {
            emptyView.hide();
        }
        // Only the first tab passes the response total to setTabNumber.
        if (position == 0 && getActivity() instanceof ManageEvaluateActivity) {
            ((ManageEvaluateActivity) getActivity()).setTabNumber(data.getTotal());
        }
    }

    public void replySuccess() {
        AppToastUtil.toast("回复成功");
        getEvaluationList(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REPLY_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The list may have been reloaded while InputActivity was open, so the stored row is
        // checked first.
        if (!NumberUtil.checkIndexToList(replyPosition, dataList)) {
            AppToastUtil.toast("数据异常，请刷新后尝试");
            return;
        }
        ReplyEvaluationParam param = new ReplyEvaluationParam();
        param.setId(dataList.get(replyPosition).getId());
        param.setReply(data.getStringExtra(InputActivity.REPLY_CONTENT));
        getViewModel().replyEvaluation(param);
    }
}
