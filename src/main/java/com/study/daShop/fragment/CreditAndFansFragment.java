/*
 * Lists hot-ranking entries of one type in a RecyclerView and shows an EmptyView when there is
 * nothing to display. initView turns the position argument into a type, builds the adapter over
 * dataList and loads page 1 through the view model. getHotList records whether the request is a
 * refresh. getHotListSuccess reads that flag to decide whether to clear dataList before appending,
 * and whether an empty page shows the EmptyView.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.CreditAndFansAdapter;
import com.study.daShop.httpdata.model.HotListModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CreditAndFansViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CreditAndFansFragment extends BaseFragment implements HotTabFragment.ScrollContentView {
    private static final String POSITION = "position";
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private int pageNo = 1;
    /**
     * Up to 100 rows are requested per call.
     */
    private int pageSize = 100;
    private int pageTotal;//总页数
    private boolean isRefresh;
    private CreditAndFansAdapter adapter;
    private List<HotListModel> dataList;
    /**
     * Type value sent with every request to the view model.
     */
    private int type = 1;

    public static Fragment newInstance(int position) {
        CreditAndFansFragment fragment = new CreditAndFansFragment();
        Bundle data = new Bundle();
        data.putInt(POSITION, position);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            // Position 0 maps to type 1 and position 1 to type 2; without arguments, type keeps
            // its default of 1.
            type = getArguments().getInt(POSITION, 0) + 1;
        }
        dataList = new ArrayList<>();
        adapter = new CreditAndFansAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        getHotList(1);
    }

    private void getHotList(int pageNo) {
        // The flag is set before the request because getHotListSuccess reads it to choose between
        // replacing and appending rows.
        this.isRefresh = pageNo == 1;
        getViewModel().getHotList(type, pageNo, pageSize);
    }

    public RecyclerView getRecycleView() {
        return rvContent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_and_fans;
    }

    @Override
    public CreditAndFansViewModel getViewModel() {
        return createViewModel(CreditAndFansViewModel.class);
    }

    /**
     * Overrides the ScrollContentView method and returns the same view as getRecycleView.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return rvContent;
    }

    public void getHotListSuccess(Pager<HotListModel> data) {
        // A null page shows the EmptyView on any request, even a later page, and keeps the
        // existing rows.
        if (data != null) {
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            pageTotal = data.getTotalPageNo();
            List<HotListModel> arrayList = data.getArray();
            if (arrayList != null && arrayList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(arrayList);
                adapter.notifyDataSetChanged();
            } else {
                // On a later page an empty result leaves the EmptyView as it was, since earlier
                // rows are still listed.
                if (isRefresh) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
