/*
 * Lists the evaluations for one institution inside the institution detail screen. create stores
 * the id in the arguments. initView reads the id back and requests the first page.
 * getCourseEvaluationSuccess then replaces the rows with one row per evaluation, or a single
 * empty-state row. getRecyclerView exposes the list so a parent can coordinate scrolling.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.InstitutionCommentListTabAdapter;
import com.study.daShop.adapter.data.InstitutionCommentListTabData;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.viewModel.InstitutionCommentListTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构详情->评价页的评价列表页
 */
public class InstitutionCommentListTabFragment extends BaseFragment implements BaseListFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private InstitutionCommentListTabAdapter adapter;
    /**
     * The adapter is built on this list, so rows change by editing it and notifying.
     */
    private List<InstitutionCommentListTabData> datas = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public long userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public InstitutionCommentListTabViewModel getViewModel() {
        return createViewModel(InstitutionCommentListTabViewModel.class);
    }

    @Override
    public void initView(View view) {
        adapter = new InstitutionCommentListTabAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Without arguments the request below still runs, for page 1 with userId 0.
        if (getArguments() != null) {
            userId = getArguments().getLong("ID");
        }
        getViewModel().getCourseEvaluation(1, userId);
    }

    public static InstitutionCommentListTabFragment create(long userId) {
        InstitutionCommentListTabFragment institutionCommentListTabFragment = new InstitutionCommentListTabFragment();
        Bundle bundle = new Bundle();
        // Stored under "ID", the same key initView reads.
        bundle.putLong("ID", userId);
        institutionCommentListTabFragment.setArguments(bundle);
        return institutionCommentListTabFragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces the whole list with this page. A null pager, a null array or an empty array all end
     * with a single ITEM_NONE row, so the list is never left with no rows.
     */
    public void getCourseEvaluationSuccess(Pager<EvaluationModel> evaluationModelPager) {
        datas.clear();
        if (evaluationModelPager != null) {
            List<EvaluationModel> evaluationModels = evaluationModelPager.getArray();
            // Each evaluation becomes exactly one row, in the order the pager returns them.
            if (evaluationModels != null && evaluationModels.size() > 0) {
                for (EvaluationModel evaluationModel : evaluationModels) {
                    InstitutionCommentListTabData data = new InstitutionCommentListTabData(evaluationModel);
                    datas.add(data);
                }
            }
        }
        if (datas.isEmpty()) {
            datas.add(new InstitutionCommentListTabData(InstitutionCommentListTabData.ITEM_NONE));
        }
        adapter.notifyDataSetChanged();
    }
}
