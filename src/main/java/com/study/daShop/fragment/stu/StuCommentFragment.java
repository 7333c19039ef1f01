/*
 * Lists one user's evaluations. create() stores the user id, and initView shows a placeholder row
 * and asks the view model for that user's evaluation list. getTeacherEvaluationSuccess then
 * replaces the rows with the result. After initView the list holds at least one item: either
 * evaluations or the empty placeholder.
 */
package com.study.daShop.fragment.stu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.StuCommentAdapter;
import com.study.daShop.adapter.data.StuCommentData;
import com.study.daShop.fragment.BaseListFragment;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.viewModel.StuCommentViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生个人评论
 */
public class StuCommentFragment extends BaseFragment implements BaseListFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private long userId;

    private List<StuCommentData> datas = new ArrayList<>();

    private StuCommentAdapter adapter;

    /**
     * Each call goes through createViewModel rather than a cached field, so initView and any other
     * caller use the same lookup.
     */
    @Override
    public StuCommentViewModel getViewModel() {
        return createViewModel(StuCommentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View root) {
        if (getArguments() != null) {
            // Without arguments userId stays 0, and 0 is the id that gets requested.
            userId = getArguments().getLong("ID");
        }
        // A single ITEM_NONE (empty) item is shown until the evaluation list arrives.
        datas.add(new StuCommentData(StuCommentData.ITEM_NONE));
        adapter = new StuCommentAdapter(datas);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The request is sent after the adapter is attached, so a result arriving at once still
        // has an adapter to notify in getTeacherEvaluationSuccess.
        getViewModel().getTeacherEvaluationListByUserId(userId);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public static StuCommentFragment create(long id) {
        StuCommentFragment fragment = new StuCommentFragment();
        Bundle args = new Bundle();
        args.putLong("ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole list. A null or empty result yields one ITEM_NONE empty item, so the list is
     * never left with zero items.
     */
    public void getTeacherEvaluationSuccess(List<EvaluationModel> list) {
        // Clearing first drops the placeholder, or the previous result on a repeat call, so rows
        // are not duplicated.
        datas.clear();
        if (list != null && list.size() > 0) {
            for (EvaluationModel model : list) {
                // This changes the models in the passed list itself, not copies.
                model.pageReplyType = 1;
                datas.add(new StuCommentData(model));
            }
        } else {
            //类型1为空
            datas.add(new StuCommentData(StuCommentData.ITEM_NONE));
        }
        // A full-list refresh is used because the item count can change, for example from one
        // placeholder to twelve evaluations.
        adapter.notifyDataSetChanged();
    }
}
