/*
 * Lets a teacher reorder their course list by dragging or pinning rows, then submit the new order.
 * Pages of courses are requested through SortCourseViewModel and come back to
 * getTeachCourseListSuccess. That method appends them to dataList, the same list the adapter
 * displays. Drag moves and pin-to-top both go through localSort, which reorders dataList in place
 * and enables the title's right text. Tapping that text sends getAfterSortParam's list, where each
 * course's new sort value is its current index. Refresh and load-more are switched off while a
 * drag is active and back on when it finishes.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.SortCourseAdapter;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.httpdata.param.ModifySortParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.DragItemTouchHelperCallback;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.SortCourseViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortCourseActivity extends DefActivity {
    @BindView(R.id.tvTitle)
    TopTitleView tvTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private SortCourseAdapter adapter;
    private List<TeacherCourseModel> dataList;
    /**
     * Set by getTeacherCourseList so the success callback knows whether to clear the list before
     * appending; it is true only when page 1 was requested.
     */
    private boolean isRefresh;
    /**
     * Last page number reported by the server; load-more asks for pageNo + 1, and only while
     * pageNo is below pageTotal.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_sort_course;
    }

    @Override
    public void initView() {
        tvTitle.getTopTitleRightText().setOnClickListener(v ->{
            getViewModel().modifySort(getAfterSortParam());
        });
        // The submit text starts unselected and unclickable and becomes usable only after
        // localSort has changed the order.
        tvTitle.getTopTitleRightText().setSelected(false);
        tvTitle.getTopTitleRightText().setClickable(false);
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh resets to page 1, which makes getTeacherCourseList set isRefresh so the
                // old rows are cleared when the response arrives.
                pageNo = 1;
                getTeacherCourseList(pageNo);
                // finishRefreshing is called right after the request is made, not when its
                // response arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with pageNo 2 and pageTotal 3, page 3 is requested; at pageNo 3 nothing
                // is fetched and the footer is just closed.
                if (pageNo < pageTotal) {
                    getTeacherCourseList(pageNo + 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        // dataList is shared with the adapter, so every later change to it must be followed by a
        // notify call.
        dataList = new ArrayList<>();
        adapter = new SortCourseAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new DragItemTouchHelperCallback(new DragItemTouchHelperCallback.OnItemTouchHelperListener() {

            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Positions are read from the holders at the moment of each move, and each call
                // moves the row one step through localSort.
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                LogUtil.v("排序前===============");
                printSort(dataList);
                localSort(fromPosition, toPosition);
                LogUtil.v("排序后===============");
                printSort(dataList);
            }

            @Override
            public void onFinishMove() {
                // Turns back on the pull gestures that onDrag switched off, so paging cannot
                // change dataList in the middle of a drag.
                pull.setEnableRefresh(true);
                pull.setEnableLoadmore(true);
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvContent);
        adapter.setOnHandleItemListener(new SortCourseAdapter.OnHandleItemListener() {
            @Override
            public void onDrag(int position) {
                pull.setEnableRefresh(false);
                pull.setEnableLoadmore(false);
                // The drag is started from the adapter's handle callback, so the holder must first
                // be looked up by its position.
                RecyclerView.ViewHolder viewHolder = rvContent.findViewHolderForPosition(position);
                itemTouchHelper.startDrag(viewHolder);

            }

            @Override
            public void onStick(int position) {
                // Pinning moves the row to index 0 and shifts the rows above it down by one; the
                // full refresh then redraws every row.
                localSort(position,0);
                adapter.notifyDataSetChanged();
            }
        });

        emptyView.showLoadView();
        getTeacherCourseList(1);
    }

    /**
     * Moves one item from fromPosition to toPosition by adjacent swaps, so the items in between
     * shift by one. Example: for [A,B,C,D], localSort(3,1) swaps indices 3/2 then 2/1, giving
     * [A,D,B,C]. Equal positions swap nothing but still notify the adapter and enable submit.
     */
    private void localSort(int fromPosition,int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // The list content is already reordered at this point; notifyItemMoved only animates the
        // single row.
        adapter.notifyItemMoved(fromPosition, toPosition);
        tvTitle.getTopTitleRightText().setSelected(true);
        tvTitle.getTopTitleRightText().setClickable(true);
    }

    private void printSort(List<TeacherCourseModel> list){
        LogUtil.v("printSort size = " + list.size());
        for (TeacherCourseModel model:list) {
            LogUtil.v("sort = " + model.getSort() + " courseName = " + model.getName());
        }
    }

    /**
     * Builds the payload from the current on-screen order: the course at index i gets sort i, so
     * the first row gets 0. Only pages loaded so far are included.
     */
    private List<ModifySortParam> getAfterSortParam(){
        List<ModifySortParam> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            TeacherCourseModel model = dataList.get(i);
            ModifySortParam param = new ModifySortParam();
            LogUtil.v("sort = " + model.getSort() + " courseName = " + model.getName());
            param.setId(model.getId());
            param.setSort(i);
            list.add(param);
        }
        return list;
    }

    @Override
    public SortCourseViewModel getViewModel() {
        return createViewModel(SortCourseViewModel.class);
    }

    /**
     * The parameter shadows the pageNo field; the field is updated only when the server responds.
     */
    public void getTeacherCourseList(int pageNo) {
        isRefresh = pageNo == 1;
        getViewModel().getTeacherCourseList(pageNo, pageSize, 4);
    }

    /**
     * Receives the response to a getTeacherCourseList request; a null pager shows the empty view
     * and leaves the list untouched.
     */
    public void getTeachCourseListSuccess(Pager<TeacherCourseModel> data) {
        emptyView.hide();
        if (data != null) {
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            // Paging state is taken from the server's response, not from the page number that was
            // requested.
            pageNo = data.getPage();
            pageTotal = data.getTotalPageNo();
            List<TeacherCourseModel> list = data.getArray();
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // The empty state is judged on the whole list, so an empty later page keeps the
            // earlier rows visible.
            if (dataList.isEmpty()) {
                emptyView.showNoneView();
            } else {
                emptyView.hide();
            }
            return;
        }
        emptyView.showNoneView();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SortCourseActivity.class);
        activity.startActivity(intent);
    }

}
