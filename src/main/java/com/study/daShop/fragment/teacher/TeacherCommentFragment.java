/*
 * Lists course evaluations for the user whose id is passed in, using a single RecyclerView.
 * initView shows a placeholder row and requests page 1. getCourseEvaluationSuccess then rebuilds
 * the row list from the returned Pager, falling back to the placeholder when the result is null or
 * empty. Through BaseListFragment, the fragment exposes its RecyclerView to other code.
 */
package com.study.daShop.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherCommentAdapter;
import com.study.daShop.adapter.data.TeacherCommentData;
import com.study.daShop.fragment.BaseListFragment;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.viewModel.TeacherCommentViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TeacherCommentFragment extends BaseFragment implements BaseListFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private List<TeacherCommentData> datas = new ArrayList<>();
    private TeacherCommentAdapter adapter;

    private long userId;

    /**
     * The id travels in the arguments under "ID", so it survives the fragment being recreated.
     */
    public static TeacherCommentFragment create(long userId) {
        TeacherCommentFragment fragment = new TeacherCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ID", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TeacherCommentViewModel getViewModel() {
        return createViewModel(TeacherCommentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        // Without arguments, userId stays 0 and the request still runs with that value.
        if (getArguments() != null) {
            userId = getArguments().getLong("ID");
        }

        // The ITEM_NONE placeholder row is shown until results arrive, and again when none come
        // back.
        datas.add(new TeacherCommentData(TeacherCommentData.ITEM_NONE));
        adapter = new TeacherCommentAdapter(datas);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only page 1 is requested; no other page is fetched here.
        getViewModel().getCourseEvaluation(1, userId);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void getCourseEvaluationSuccess(Pager<EvaluationModel> model) {
        // Each result replaces every row, including the placeholder.
        datas.clear();
        if (model == null || model.getListSize() <= 0) {
            datas.add(new TeacherCommentData(TeacherCommentData.ITEM_NONE));
        } else {
            for (EvaluationModel data : model.getArray()) {
                // pageReplyType is set to 0 on every record before the record is wrapped for the
                // adapter.
                data.pageReplyType = 0;
                datas.add(new TeacherCommentData(data));
            }
        }
        adapter.notifyDataSetChanged();
    }

}
