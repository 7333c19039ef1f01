/*
 * Shows teacher search results as a paged list that loads more rows on scroll and restarts at page
 * 1 when the keyword or the type bar's region, sort or teacher type changes. Every request carries
 * the keyword, teacherGender, areaId and orderType fields. search(int) stores requestPage first,
 * and getSearchTeacherSuccess uses it to decide between replacing the rows and appending to them.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SearchTeacherAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchTeacherModel;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.SearchTeacherTypeView;
import com.study.daShop.widget.dialog.SearchTeacherViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 搜索 - 教员
 */
public class SearchTeacherFragment extends BaseFragment {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.search_teacher_type_view)
    SearchTeacherTypeView searchTeacherTypeView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The field is final, so the list passed to the adapter is the one that is cleared and
     * refilled in place.
     */
    private final List<SearchTeacherModel> dataList = new ArrayList<>();
    private SearchTeacherAdapter adapter;
    /**
     * pageNo is the last applied page, pageTotal comes from the latest pager, and requestPage is
     * the page of the latest request. pageTotal starts at 1, so load-more sends nothing until a
     * reply arrives.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int requestPage = 1;
    private String keyword;
    /**
     * teacherGender starts at 0 and orderType starts at 1, and both are sent as they are until the
     * type bar reports a choice.
     */
    private int teacherGender;
    private Long areaId;
    private Integer orderType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_teacher;
    }

    @Override
    public SearchTeacherViewModel getViewModel() {
        return createViewModel(SearchTeacherViewModel.class);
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
                // With pageNo 2 and pageTotal 2, no request is made and only the spinner stops.
                // With pageTotal 3, page 3 is requested.
                if (pageNo < pageTotal) {
                    search(pageNo + 1);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        adapter = new SearchTeacherAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        // The bar reports region, sort and teacher type together, so each callback replaces all
        // three filters.
        searchTeacherTypeView.setOnSelectTypeListener((regionId, regionName, sortType, teacherType) -> {
            areaId = regionId;
            // The bar's sort value is sent to the request as orderType.
            orderType = sortType;
            // SelectTeacherTypeView offers 1 男 / 2 女; 0 is any.
            teacherGender = teacherType == null ? 0 : teacherType;
            search(1);
        });
        search(1);
    }

    /**
     * Before initView has built the adapter, the keyword is only stored, and initView's first
     * search(1) performs the request.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            search(1);
        }
    }

    private void search(int page) {
        requestPage = page;
        // requestPage is recorded first so the reply can be treated as page 1 or as a later page.
        getViewModel().searchTeacher(page, PAGE_SIZE, keyword, teacherGender, areaId, orderType);
    }

    public void getSearchTeacherSuccess(Pager<SearchTeacherModel> pager) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null pager for page 1 empties the list and shows the empty view. For a later page,
        // rows and pageNo are kept, so load-more retries that page.
        if (pager == null) {
            if (requestPage == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Page 1 replaces the rows and later pages append them. For example, 10 rows plus 10 more
        // from page 2 gives 20, and the empty view follows the merged total.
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
