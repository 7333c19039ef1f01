/*
 * Shows the course list inside the institution detail screen's course tab. initView puts one entry
 * into the list and attaches the adapter. getRecyclerView exposes the list for a parent that
 * coordinates scrolling.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.InstitutionCourseListTabAdapter;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构详情->课程的tab类目页的的课程列表页
 */
public class InstitutionCourseListTabFragment extends BaseFragment implements BaseListFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private InstitutionCourseListTabAdapter adapter;
    /**
     * The adapter is built on this list.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        adapter = new InstitutionCourseListTabAdapter(datas);
        datas.clear();
        // The list is filled after the adapter is built but before it is attached, so the adapter
        // has exactly one item when it is first shown.
        datas.add("");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null if called before the view has been bound.
        return recyclerView;
    }
}
