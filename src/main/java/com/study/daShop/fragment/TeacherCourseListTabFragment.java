/*
 * Shows the courses for the id passed to create in a vertical list. create stores the id in the
 * fragment arguments, and initView reads it back and asks the view model for page 1. The view
 * model's result comes back through getTeachCourseListSuccess, which rebuilds the rows. An empty
 * or missing result leaves a single ITEM_NONE row, so the list is never blank.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherCourseListTabAdapter;
import com.study.daShop.adapter.data.TeacherCourseListTabData;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.viewModel.TeacherCourseListTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 机构 / 教员主页 -> 课程tab的课程列表
 */
public class TeacherCourseListTabFragment extends BaseFragment implements BaseListFragment {

    /**
     * Only page 1 is requested, so this is the most courses asked for in one request; no later
     * page is requested here.
     */
    private static final int PAGE_SIZE = 100;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private final List<TeacherCourseListTabData> datas = new ArrayList<>();
    private TeacherCourseListTabAdapter adapter;
    private long id;

    public static TeacherCourseListTabFragment create(long id) {
        TeacherCourseListTabFragment fragment = new TeacherCourseListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public TeacherCourseListTabViewModel getViewModel() {
        return createViewModel(TeacherCourseListTabViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Without arguments the id stays 0, and that 0 is still sent in the request.
        if (getArguments() != null) {
            id = getArguments().getLong("ID");
        }
        adapter = new TeacherCourseListTabAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        getViewModel().getTeacherCourseList(id, 1, PAGE_SIZE);
    }

    /**
     * Exposes the list to BaseListFragment callers.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void getTeachCourseListSuccess(Pager<TeacherCourseModel> pager) {
        // Rows are cleared first, so each result replaces the list rather than appending to it.
        datas.clear();
        if (pager != null && pager.getArray() != null) {
            for (TeacherCourseModel model : pager.getArray()) {
                datas.add(new TeacherCourseListTabData(model));
            }
        }
        // Covers both a null pager and an empty array: either way one ITEM_NONE row is shown.
        if (datas.isEmpty()) {
            datas.add(new TeacherCourseListTabData(TeacherCourseListTabData.ITEM_NONE));
        }
        adapter.notifyDataSetChanged();
    }
}
