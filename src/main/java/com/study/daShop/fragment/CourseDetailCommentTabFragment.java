/*
 * Shows a course's evaluations in one RecyclerView whose rows come from two view-model requests
 * started in initView. The evaluation callback appends one comment row per result, then a footer
 * row, and sets the adapter's empty flag. The summary callback inserts a header row at the front
 * of the same dataList. The adapter holds dataList by reference, so each callback ends with
 * notifyDataSetChanged.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.CourseDetailCommentTabAdapter;
import com.study.daShop.adapter.data.CourseDetailCommentTabData;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.viewModel.CourseDetailCommentTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情评价tab
 */
public class CourseDetailCommentTabFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and initView; both must use this same string.
     */
    private static final String COURSE_ID = "courseId";

    /**
     * Handed to the adapter by reference, so rows added here show up once notifyDataSetChanged
     * runs.
     */
    private List<CourseDetailCommentTabData> dataList = new ArrayList<>();

    private CourseDetailCommentTabAdapter adapter;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private long courseId;

    public static CourseDetailCommentTabFragment newInstance(long courseId) {
        CourseDetailCommentTabFragment fragment = new CourseDetailCommentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // Falls back to -1 when the argument is missing, and that value is then sent to both
        // requests unchanged.
        courseId = getArguments().getLong(COURSE_ID, -1L);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseDetailCommentTabAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // Always asks for page 1; nothing in this class requests further pages.
        getViewModel().getCourseEvaluation(1, this.courseId);
        //获取综合评价
        getViewModel().getCourseComprehensive(this.courseId);
    }

    /**
     * Returns the bound list view; this class does not implement BaseListFragment.
     */
    public RecyclerView getRecycleView() {
        return recyclerView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_content;
    }

    @Override
    public CourseDetailCommentTabViewModel getViewModel() {
        return createViewModel(CourseDetailCommentTabViewModel.class);
    }

    //获取课程评价
    public void getCourseEvaluationSuccess(Pager<EvaluationModel> data) {
        // Whichever branch runs, one footer row is appended afterwards. For example, three
        // evaluations give three ITEM_COMMENT rows then one ITEM_END, while a null page gives just
        // the footer with the empty flag set.
        if (data != null) {
            List<EvaluationModel> arrays = data.getArray();
            if (arrays != null && arrays.size() > 0) {
                for (EvaluationModel model : arrays) {
                    CourseDetailCommentTabData tabData = new CourseDetailCommentTabData();
                    tabData.setType(CourseDetailCommentTabData.ITEM_COMMENT);
                    tabData.setEvaluationModel(model);
                    adapter.setEmpty(false);
                    dataList.add(tabData);
                }
            } else {
                adapter.setEmpty(true);
            }
        } else {
            adapter.setEmpty(true);
        }

        //加尾布局
        dataList.add(new CourseDetailCommentTabData(CourseDetailCommentTabData.ITEM_END));
        adapter.notifyDataSetChanged();
    }

    //获取综合评价
    public void getCourseComprehensiveSuccess(EvaluationComprehensiveModel data) {
        // A null summary leaves the list untouched. Whichever of the two callbacks runs first, the
        // header still ends up first.
        if (data != null) {
            CourseDetailCommentTabData commentTabData = new CourseDetailCommentTabData();
            // ITEM_HEAD marks the summary header. Inserting it at index 0 keeps it above the
            // evaluation rows and the footer.
            commentTabData.setType(CourseDetailCommentTabData.ITEM_HEAD);
            commentTabData.setCourseComprehensive(data);
            dataList.add(0, commentTabData);
            adapter.notifyDataSetChanged();
        }
    }

}
