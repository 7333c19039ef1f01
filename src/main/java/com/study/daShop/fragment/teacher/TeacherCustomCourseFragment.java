/*
 * Shows the teacher's pool of custom courses as a paged list with pull-to-refresh and automatic
 * load-more. The teacher can narrow the list by category, status, teaching type and price range.
 * Every filter change and every refresh requests page 1 through getCustomCourseList, which sets
 * isRefresh to tell the result handler whether to replace or extend dataList.
 * getTeacherCustomCourseListSuccess updates the paging state, the list and the empty view from
 * each result page. The filter values live in fields that every request reads, so a load-more
 * keeps the filters currently chosen.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherCustomCourseAdapter;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCustomCoursePoolModel;
import com.study.daShop.ui.activity.teacher.OrderRecordActivity;
import com.study.daShop.ui.activity.teacher.TeacherCustomCourseDetailActivity;
import com.study.daShop.util.FilterPopupWindow;
import com.study.daShop.view.CustomPoolFilterView;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.TeacherCustomCourseViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制课程池：按分类、状态、授课方式和价格筛选学员发布的定制课，进入详情报价；顶部是我的报价入口及未读数
 */
public class TeacherCustomCourseFragment extends BaseFragment {

    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvUnReadCount)
    TextView tvUnReadCount;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.filterView)
    CustomPoolFilterView filterView;

    /**
     * Holds the page last received from the server, not the page last requested. It is only ever
     * set from the Pager in a result.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Starts at 0, so load-more asks for nothing until a first result page has arrived.
     */
    private int pageTotal;
    /**
     * Written when a request goes out and read when a result arrives. If two requests overlap, the
     * later call decides how both results are applied.
     */
    private boolean isRefresh;
    private List<TeacherCustomCoursePoolModel> dataList = new ArrayList<>();
    private TeacherCustomCourseAdapter adapter;

    /**
     * Null means no filter. Retrofit leaves a null query value out of the URL, so a null field
     * simply drops that condition from the request.
     */
    private Long parentCategoryId;
    private Long categoryId;
    private Integer status;
    private Integer type;
    private Double minPrice;
    private Double maxPrice;
    /**
     * These are the selected rows at each level of the category popup. Index 0 at the first level
     * is the added all-categories row, and -1 at the second and third levels means nothing is
     * chosen there.
     */
    private int firstPosition;
    private int secondPosition = -1;
    private int thirdPosition = -1;

    public static Fragment newInstance() {
        return new TeacherCustomCourseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_custom_course;
    }

    @Override
    public TeacherCustomCourseViewModel getViewModel() {
        return createViewModel(TeacherCustomCourseViewModel.class);
    }

    @Override
    public void initView(View view) {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1. The refresh indicator is closed as soon as
                // that call returns, without waiting on a result here.
                getCustomCourseList(1);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 2 of 3 has arrived, 2 < 3 requests page 3. Once page 3
                // arrives, 3 < 3 is false and load-more only closes the indicator.
                if (pageNo < pageTotal) {
                    getCustomCourseList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        adapter = new TeacherCustomCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(position -> {
            // A position outside dataList is ignored instead of opening a detail screen.
            if (position >= 0 && position < dataList.size()) {
                TeacherCustomCourseDetailActivity.start(getActivity(), dataList.get(position).getId());
            }
        });
        // The filter view reports all four values together, so each one overwrites the stored
        // value before the list reloads from page 1.
        filterView.setListener((status, teachType, minPrice, maxPrice) -> {
            this.status = status;
            this.type = teachType;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            getCustomCourseList(1);
        });
        // The category tree is requested up front so the category popup can open on the first tap.
        // The loading view stays until a result page hides it or shows the empty state.
        getViewModel().getCategoryTree();
        emptyView.showLoadView();
        getCustomCourseList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not only in initView, so the unread badge is refreshed each
        // time the fragment comes back to the foreground.
        getViewModel().getIntentReceiptNotReadNumForTeacherModel();
    }

    private void getCustomCourseList(int page) {
        // Only page 1 counts as a refresh; any other page is appended to the list.
        isRefresh = page == 1;
        // The arguments go in this order: parent category, status, category, an always-null slot,
        // type, then the price bounds. Several of them share a type, so swapping them would
        // compile and still filter on the wrong field.
        getViewModel().getTeacherCustomCourseList(page, pageSize, parentCategoryId, status, categoryId, null, type, minPrice, maxPrice);
    }

    @OnClick({R.id.tvCategory, R.id.tvOtherFilter, R.id.flOrderRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCategory:
                showCategory();
                break;
            case R.id.tvOtherFilter:
                if (filterView.getVisibility() == View.VISIBLE) {
                    filterView.hide();
                } else {
                    filterView.show();
                }
                break;
            case R.id.flOrderRecord:
                OrderRecordActivity.start(getActivity());
                break;
        }
    }

    private void showCategory() {
        List<CategoryTreeModel> tree = getViewModel().getCategoryTreeModelList();
        // If no tree has been loaded yet, the tap only re-requests it and shows nothing, so the
        // user has to tap again after it arrives.
        if (tree == null || tree.isEmpty()) {
            getViewModel().getCategoryTree();
            return;
        }
        List<CategoryTreeModel> categoryList = new ArrayList<>();
        // A blank all-categories model is placed at index 0, which shifts popup positions by one
        // against the server tree. Position 0 means no parent filter, and position n maps to tree
        // item n-1.
        CategoryTreeModel all = new CategoryTreeModel();
        all.setCategoryName("全部分类");
        categoryList.add(all);
        categoryList.addAll(tree);
        FilterPopupWindow.showCourseCategoryPopupWindow(getActivity(), llFilter, categoryList, firstPosition, secondPosition, thirdPosition,
                (firstCategoryName, firstLevelPosition, secondLevelPosition, thirdLevelPosition, categoryId) -> {
                    firstPosition = firstLevelPosition;
                    secondPosition = secondLevelPosition;
                    thirdPosition = thirdLevelPosition;
                    // Example: picking the third top-level entry gives position 3, and its id is
                    // read from categoryList, which is tree item 2. Picking position 0 sets the
                    // parent filter back to null.
                    this.parentCategoryId = firstLevelPosition > 0 ? Long.valueOf(categoryList.get(firstLevelPosition).getId()) : null;
                    // Taken exactly as the popup reports it, independent of the parent id computed
                    // above.
                    this.categoryId = categoryId;
                    tvCategory.setText(firstCategoryName);
                    getCustomCourseList(1);
                });
    }

    public void getTeacherCustomCourseListSuccess(Pager<TeacherCustomCoursePoolModel> data) {
        // A null page on a refresh empties the list and shows the empty state. On a load-more it
        // changes nothing, and pageNo and pageTotal keep their old values.
        if (data == null) {
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                showEmpty();
            }
            return;
        }
        // Paging follows the page number the server reports, so the next load-more continues from
        // there.
        pageNo = data.getPage();
        pageTotal = data.getTotalPageNo();
        if (isRefresh) {
            dataList.clear();
        }
        // A null item array is treated as an empty page, so a refresh can still end with the empty
        // view.
        if (data.getArray() != null) {
            dataList.addAll(data.getArray());
        }
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            showEmpty();
        } else {
            emptyView.hide();
        }
    }

    private void showEmpty() {
        emptyView.showNoneView();
        emptyView.setTitle("暂无定制课程");
        emptyView.setButton("", null);
    }

    public void getIntentReceiptCountForTeacher(Integer count) {
        // A null count is treated as zero, which hides the badge.
        int num = count == null ? 0 : count;
        tvUnReadCount.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Example: 5 shows "5" and 150 shows "99+". The text is set even when the badge is hidden.
        tvUnReadCount.setText(num > 99 ? "99+" : num + "");
    }
}
