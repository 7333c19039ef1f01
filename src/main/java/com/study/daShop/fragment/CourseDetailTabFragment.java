/*
 * Shows a course's detail plus one page of recommended courses in a single RecyclerView. initView
 * takes the detail model from the host CourseDetailActivity and hands it to
 * getCourseDetailSuccess. That method puts a detail row first and requests the recommendation page
 * numbered by the view model's pageNumber. getRecommendResult rebuilds the list from that first
 * row, the new page and a footer. The adapter's listener advances pageNumber and requests the next
 * page.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.CourseDetailTabAdapter;
import com.study.daShop.adapter.data.CourseDetailTabData;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.viewModel.CourseDetailTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情课程tab
 */
public class CourseDetailTabFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and initView.
     */
    private static final String COURSE_ID = "courseId";

    private List<CourseDetailTabData> datas = new ArrayList<>();

    private CourseDetailTabAdapter adapter;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private long courseId;

    public static CourseDetailTabFragment newInstance(long courseId) {
        CourseDetailTabFragment fragment = new CourseDetailTabFragment();
        Bundle bundle = new Bundle();
        // Stored as a boxed Long through putSerializable; getLong in initView reads that same Long
        // back.
        bundle.putSerializable(COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // No default is passed, so a missing argument yields 0.
        courseId = getArguments().getLong(COURSE_ID);
        adapter = new CourseDetailTabAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // When the adapter invokes getRecommendCourse, pageNumber is incremented before the
        // request, so a view model at page 1 next asks for page 2.
        adapter.setListener(new CourseDetailTabAdapter.CourseDetailListener() {
            @Override
            public void getRecommendCourse() {
                getViewModel().pageNumber = getViewModel().pageNumber + 1;
                getViewModel().getRecommendCourse(getViewModel().pageNumber);
            }
        });
        // Must run after the adapter is built, because getCourseDetailSuccess returns early when
        // adapter is null; the cast requires the host activity to be a CourseDetailActivity.
        getCourseDetailSuccess(((CourseDetailActivity) getActivity()).getModel());
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_content;
    }

    @Override
    public CourseDetailTabViewModel getViewModel() {
        return createViewModel(CourseDetailTabViewModel.class);
    }

    public void getCourseDetailSuccess(CourseDetailModel courseDetailModel) {
        // Guards calls arriving before initView has built the adapter; such a model is dropped,
        // not queued.
        if (adapter == null) {
            return;
        }
        if (courseDetailModel != null) {
            CourseDetailTabData detailTabData = new CourseDetailTabData();
            detailTabData.setType(CourseDetailTabData.COURSE_DETAIL_INFO);
            detailTabData.setCourseDetailModel(courseDetailModel);
            // The detail row sits at index 0, and getRecommendResult keeps only that
            // first row.
            datas.add(0, detailTabData);
            adapter.notifyDataSetChanged();
            // Requests the page at the current pageNumber without incrementing it.
            getViewModel().getRecommendCourse(getViewModel().pageNumber);
        }
    }

    public void getRecommendResult(Pager<RecommendCourseModel> recommendCourseModel) {
        // An empty or null page resets pageNumber to 1 and leaves the shown rows as they are. For
        // example, if page 3 comes back empty, the next load-more asks for page 2.
        if (recommendCourseModel == null || recommendCourseModel.getListSize() == 0) {
            getViewModel().pageNumber = 1;
            return;
        }
        // Rebuilds the list: the current first row, then this page's recommendations, then a
        // footer of type ITEM_END. Earlier pages are replaced, not accumulated.
        CourseDetailTabData data = null;
        // Whatever sits at index 0 is kept, including a recommendation row when no detail row was
        // ever added.
        if (datas.size() >= 1) data = datas.get(0);
        datas.clear();
        if (data != null) datas.add(data);
        List<RecommendCourseModel> array = recommendCourseModel.getArray();
        for (RecommendCourseModel courseModel : array) {
            datas.add(new CourseDetailTabData(courseModel));
        }
        // For example, a detail row plus a page of 10 gives 12 rows: the detail, 10
        // recommendations and the footer.
        datas.add(new CourseDetailTabData(CourseDetailTabData.ITEM_END));
        adapter.notifyDataSetChanged();
    }
}
