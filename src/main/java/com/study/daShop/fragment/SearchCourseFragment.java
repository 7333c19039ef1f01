/*
 * Shows course search results as a paged list that grows as the user scrolls and restarts at page
 * 1 whenever the keyword or a filter in the select-type bar changes. The filter callbacks write
 * fields such as categoryId, priceType, the price bounds and the three region ids. search(int)
 * reads every one of those fields, so a new filter choice keeps the earlier ones. search(int)
 * records requestPage before calling the view model, and getSearchCourseSuccess uses that value to
 * decide between replacing and appending rows. initView must run first, because it builds the
 * adapter that the result handler and the public search(String) depend on.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SearchCourseAdapter;
import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.util.HttpCacheDataUtil;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.SearchSelectTypeView;
import com.study.daShop.viewModel.SearchCourseViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 搜索 - 课程
 */
public class SearchCourseFragment extends BaseFragment {

    /**
     * Number of rows asked for in each page request.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.search_select_type_view)
    SearchSelectTypeView searchSelectTypeView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The field is final, so the list given to the adapter in initView is the same one that is
     * later cleared and refilled in place.
     */
    private final List<SearchCourseModel> dataList = new ArrayList<>();
    private SearchCourseAdapter adapter;
    /**
     * pageNo is the last page whose result was applied, pageTotal is the page count from the
     * latest pager, and requestPage is the page of the latest request. pageTotal starts at 1, so
     * load-more sends nothing until a response raises it.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int requestPage = 1;
    private String keyword;
    /**
     * A null course-type choice is stored here as 0. The other filters stay null until a callback
     * sets them, and they are passed to the request as they are.
     */
    private int courseType;
    private Long categoryId;
    private Integer priceType;
    private Double minPrice;
    private Double maxPrice;
    private String province;
    private String city;
    private String district;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_course;
    }

    @Override
    public SearchCourseViewModel getViewModel() {
        return createViewModel(SearchCourseViewModel.class);
    }

    @Override
    public void initView(View view) {
        // The host's keyword seeds the first search. Under any other host, keyword keeps whatever
        // search(String) stored, or null.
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
                // With pageNo 2 and pageTotal 3, the next request is for page 3. Once pageNo
                // reaches pageTotal, the spinner is only stopped and no request goes out.
                if (pageNo < pageTotal) {
                    search(pageNo + 1);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        adapter = new SearchCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Only a position that NumberUtil.checkIndexToList accepts for dataList is read and
            // opens the detail screen.
            if (NumberUtil.checkIndexToList(position, dataList)) {
                CourseDetailActivity.start(getContext(), dataList.get(position).getId());
            }
        });
        searchSelectTypeView.setOnSelectTypeListener(new SearchSelectTypeView.OnSelectTypeListener() {
            @Override
            public void onSelectArea(Long regionId, String reginName) {
                // The picked area is turned into province, city and district ids before the new
                // first-page search.
                setRegion(regionId);
                search(1);
            }

            @Override
            public void onSelectType(String categoryId) {
                // Any id not above 0 clears the category filter, including the -1 fallback given
                // to NumberUtil.toLong. For example, "12" becomes 12, while "0" gives null.
                long id = NumberUtil.toLong(categoryId, -1L);
                SearchCourseFragment.this.categoryId = id > 0 ? id : null;
                search(1);
            }

            @Override
            public void onSelectSort(int sortType) {
                // The chosen sort value is sent to the request as priceType.
                priceType = sortType;
                search(1);
            }

            @Override
            public void onSelectOption(Integer courseType, Integer courseClassify, Integer teachType, Double minPrice, Double maxPrice, String service1, String service2, String service3) {
                // The course type chosen in SelectOptionView: 1 辅导课, 2 开班教学
                SearchCourseFragment.this.courseType = courseType == null ? 0 : courseType;
                // Both bounds are stored as received, null included, and replace any earlier
                // range.
                SearchCourseFragment.this.minPrice = minPrice;
                SearchCourseFragment.this.maxPrice = maxPrice;
                search(1);
            }
        });
        search(1);
    }

    /**
     * Before initView has built the adapter, this only stores the keyword, and initView's own
     * search(1) does the first request. Under a SearchActivity host, initView first replaces the
     * stored keyword with the activity's keyword.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            search(1);
        }
    }

    /**
     * requestPage is written before the request so that the result handler can tell a page-1 reply
     * from a later page. The three nulls fill parameters this screen never sets.
     */
    private void search(int page) {
        requestPage = page;
        getViewModel().searchCourse(page, PAGE_SIZE, keyword, courseType, categoryId, null, null, null,
                priceType, minPrice, maxPrice, province, city, district);
    }

    /**
     * Finds the picked region in the cached area tree and sends its province / city / district ids.
     */
    private void setRegion(Long regionId) {
        // All three ids are cleared first, so a new pick never keeps a city or district from an
        // earlier one. An id that is not in the tree, or a missing tree, leaves every region
        // filter null.
        province = null;
        city = null;
        district = null;
        List<AreaModel> provinces = HttpCacheDataUtil.getSelf().getAreaList();
        if (regionId == null || provinces == null) {
            return;
        }
        // The search walks provinces, then their cities, then their districts, and the first match
        // fills in its ancestors. For example, picking city 20 under province 10 gives province
        // "10", city "20" and district null.
        for (AreaModel p : provinces) {
            if (regionId.equals(p.getId())) {
                province = String.valueOf(p.getId());
                return;
            }
            if (p.getChildren() == null) {
                continue;
            }
            for (AreaModel c : p.getChildren()) {
                if (regionId.equals(c.getId())) {
                    province = String.valueOf(p.getId());
                    city = String.valueOf(c.getId());
                    return;
                }
                if (c.getChildren() == null) {
                    continue;
                }
                for (AreaModel d : c.getChildren()) {
                    if (regionId.equals(d.getId())) {
                        province = String.valueOf(p.getId());
                        city = String.valueOf(c.getId());
                        district = String.valueOf(d.getId());
                        return;
                    }
                }
            }
        }
    }

    public void getSearchCourseSuccess(Pager<SearchCourseModel> pager) {
        // Both spinners are stopped in every case, since the same handler answers refresh and
        // load-more.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null pager for page 1 empties the list and shows the empty view. For a later page, the
        // rows and pageNo stay as they were, so the next load-more asks for the same page again.
        if (pager == null) {
            if (requestPage == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // pageNo only moves when a pager arrives. Page 1 replaces the list and later pages append,
        // so 10 rows shown plus a page-2 reply of 10 rows leaves 20.
        pageNo = requestPage;
        pageTotal = pager.getTotalPageNo();
        if (pageNo == 1) {
            dataList.clear();
        }
        if (pager.getArray() != null) {
            dataList.addAll(pager.getArray());
        }
        adapter.notifyDataSetChanged();
        // The empty view follows the whole merged list, not just the page that arrived.
        emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
