/*
 * Shows a vertical RecyclerView with over-scroll glow turned off, filled by
 * InstitutionTeacherListTabAdapter from a list that holds one empty string. getRecyclerView hands
 * that view to BaseListFragment users.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.InstitutionTeacherListTabAdapter;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InstitutionTeacherListTabFragment extends BaseFragment implements BaseListFragment {


    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private InstitutionTeacherListTabAdapter adapter;
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        // Clearing before adding keeps the adapter's list at one entry even when initView runs
        // again for a recreated view.
        datas.clear();
        datas.add("");
        adapter = new InstitutionTeacherListTabAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
