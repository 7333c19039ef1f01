/*
 * Shows organization search results as a paged list that loads the next page on scroll and
 * restarts at page 1 when the keyword or the type bar's region and sort change. Every request
 * carries the keyword, sortType and areaId fields. search(int) stores requestPage before calling
 * the view model, and getSearchInstitutionSuccess uses it to decide between replacing and
 * appending rows.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SearchOrganizationAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchInstitutionModel;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.SearchOrganizationTypeView;
import com.study.daShop.viewModel.SearchOrganizationViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 搜索 - 机构
 */
public class SearchOrganizationFragment extends BaseFragment {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.search_organization_type_view)
    SearchOrganizationTypeView searchOrganizationTypeView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The field is final, so the list given to the adapter is the one that is cleared and refilled
     * in place.
     */
    private final List<SearchInstitutionModel> dataList = new ArrayList<>();
    private SearchOrganizationAdapter adapter;
    /**
     * pageNo is the last applied page, pageTotal comes from the latest pager, and requestPage is
     * the page of the latest request. pageTotal starts at 1, so load-more does nothing before the
     * first reply.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int requestPage = 1;
    private String keyword;
    private Long areaId;
    /**
     * Sort value 1 is sent until the type bar reports a choice.
     */
    private int sortType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_organization_list;
    }

    @Override
    public SearchOrganizationViewModel getViewModel() {
        return createViewModel(SearchOrganizationViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Under a SearchActivity host, the activity's keyword replaces any keyword stored earlier.
        if (getActivity() instanceof SearchActivity) {
            keyword = ((SearchActivity) getActivity()).getKeyword();
        }
        RefreshUtil.init(refreshLayout);
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                search(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With pageNo 1 and pageTotal 4, page 2 is requested. At pageNo 4, only the
                // spinner is stopped.
                if (pageNo < pageTotal) {
                    search(pageNo + 1);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        adapter = new SearchOrganizationAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        // Region and sort arrive together, so each callback replaces both and restarts at page 1.
        searchOrganizationTypeView.setOnSelectTypeListener((regionId, regionName, sortType) -> {
            areaId = regionId;
            this.sortType = sortType;
            search(1);
        });
        search(1);
    }

    /**
     * Before initView has created the adapter, the keyword is only stored, and initView's own
     * first search sends the request.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            search(1);
        }
    }

    /**
     * requestPage is set before the request, so the reply is matched to the page that was asked
     * for last.
     */
    private void search(int page) {
        requestPage = page;
        getViewModel().searchInstitution(page, PAGE_SIZE, keyword, sortType, areaId);
    }

    public void getSearchInstitutionSuccess(Pager<SearchInstitutionModel> pager) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null pager clears the list only for page 1. For a later page, pageNo stays unchanged,
        // so the next load-more retries the same page.
        if (pager == null) {
            if (requestPage == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Page 1 replaces the rows and later pages append them. For example, 10 existing rows plus
        // 7 from page 2 gives 17, and the empty view follows that total.
        pageNo = requestPage;
        pageTotal = pager.getTotalPageNo();
        if (pageNo == 1) {
            dataList.clear();
        }
        if (pager.getArray() != null) {
            dataList.addAll(pager.getArray());
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
