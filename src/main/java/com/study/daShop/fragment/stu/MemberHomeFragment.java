/*
 * Shows a member's home page as a one-row list. The arguments set by create() decide whether that
 * row is type 0 (student) or type 1. The adapter reads its model from a view model shared with the
 * host activity. The fragment itself sends no request.
 */
package com.study.daShop.fragment.stu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.MemberHomeAdapter;
import com.study.daShop.adapter.data.MemberHomeData;
import com.study.daShop.fragment.BaseListFragment;
import com.study.daShop.viewModel.MemberHomeViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员首页
 */
public class MemberHomeFragment extends BaseFragment implements BaseListFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private long userId;

    private MemberHomeViewModel viewModel;

    private List<MemberHomeData> datas = new ArrayList<>();

    private MemberHomeAdapter adapter;

    /**
     * Defaults to false, so a fragment created without arguments shows the type 1 row.
     */
    private boolean isStu = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View root) {
        if (getArguments() != null) {
            // Without arguments userId stays 0.
            userId = getArguments().getLong("ID");
            isStu = getArguments().getBoolean("IS_STU");
        }

        // The view model is scoped to the activity, not the fragment, so this fragment gets the
        // same MemberHomeViewModel instance and model as other fragments of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(MemberHomeViewModel.class);

        //学生为类型0，其他为类型1
        if (isStu) {
            datas.add(new MemberHomeData(0));
        } else {
            datas.add(new MemberHomeData(1));
        }

        adapter = new MemberHomeAdapter(datas);
        // Set before setAdapter, so the first bind already sees the shared model.
        adapter.model = viewModel.model;
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * The keys ID and IS_STU must match the ones initView reads.
     */
    public static MemberHomeFragment create(boolean isStu, long id) {
        MemberHomeFragment fragment = new MemberHomeFragment();
        Bundle args = new Bundle();
        args.putLong("ID", id);
        args.putBoolean("IS_STU", isStu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
