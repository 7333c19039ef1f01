/*
 * Shows a vertical RecyclerView with over-scroll glow turned off, filled by
 * InstitutionHomeTabAdapter from a list that holds one empty string. getRecyclerView hands that
 * same view to BaseListFragment users.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.InstitutionHomeTabAdapter;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构首页
 */
public class InstitutionHomeTabFragment extends BaseFragment implements BaseListFragment {


    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private InstitutionHomeTabAdapter adapter;
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        // Clearing first keeps the list at exactly one entry if initView runs again for a new
        // view, instead of adding another empty string each time.
        datas.clear();
        datas.add("");
        adapter = new InstitutionHomeTabAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
