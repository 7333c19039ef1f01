/*
 * Lists the evaluations tied to a user id, with one header row for the comprehensive evaluation
 * summary above them. initView sets up the list and starts two view-model requests. Their results
 * arrive in getTeacherEvaluationSuccess and getTeacherEvaluationComprehensive, in either order.
 * Both callbacks call addHeaderData, which inserts the header at index 0 once, and only after a
 * non-null summary has arrived. The header therefore ends up first whichever response comes back
 * first.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.TeacherOrderByStudentEvaluationAdapter;
import com.study.daShop.adapter.data.TeacherOrderByStudentEvaluationData;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.TeacherOrderByStudentEvaluationViewModel;

import java.util.ArrayList;
import java.util.List;

public class TeacherOrderByStudentEvaluationActivity extends DefActivity {

    public static final String COURSE_ID = "courseId";
    public static final String USER_ID = "userId";
    public static final String TEACHER_ID = "teacherId";

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    private Long courseId;
    private long userId;
    private TeacherOrderByStudentEvaluationAdapter adapter;
    private List<TeacherOrderByStudentEvaluationData> dataList;
    /**
     * Summary kept until addHeaderData places it. It is non-null only after a non-null model has
     * arrived.
     */
    private EvaluationComprehensiveModel tempData;
    /**
     * Set when the header row is inserted, so a later call to addHeaderData adds no second header.
     */
    private boolean isAddHeadData;

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_order_by_student_evaluation;
    }

    @Override
    public void initView() {
        courseId = getIntent().getLongExtra(COURSE_ID, -1);
        userId = getIntent().getLongExtra(USER_ID, -1);
        // -1 marks a missing extra and is turned into null.
        courseId = courseId == -1 ? null : courseId;
        dataList = new ArrayList<>();
        adapter = new TeacherOrderByStudentEvaluationAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        // The two requests are independent, and addHeaderData merges their results into dataList.
        getViewModel().getTeacherEvaluationListByUserId(userId);
        getViewModel().getEvaluationComprehensive();
    }

    @Override
    public TeacherOrderByStudentEvaluationViewModel getViewModel() {
        return createViewModel(TeacherOrderByStudentEvaluationViewModel.class);
    }

    public static void start(Activity activity, Long userId) {
        Intent intent = new Intent(activity, TeacherOrderByStudentEvaluationActivity.class);
        intent.putExtra(USER_ID, userId);
        activity.startActivity(intent);
    }

    /**
     * A null or empty list still adds one TYPE_ITEM row without a model, with the adapter set to
     * empty. The screen therefore always has a row below the header.
     */
    public void getTeacherEvaluationSuccess(List<EvaluationModel> list) {
        // Example: if a list of 3 arrives first, tempData is still null, so this call adds nothing
        // and rows 0 to 2 are items. When the summary arrives later, the header goes in at 0 and
        // the items shift to rows 1 to 3.
        addHeaderData();
        if (list != null && list.size() > 0) {
            adapter.setEmpty(false);
            for (EvaluationModel data : list) {
                TeacherOrderByStudentEvaluationData listData = new TeacherOrderByStudentEvaluationData();
                listData.setType(TeacherOrderByStudentEvaluationData.TYPE_ITEM);
                listData.setEvaluationModel(data);
                dataList.add(listData);
            }
        } else {
            adapter.setEmpty(true);
            TeacherOrderByStudentEvaluationData listData = new TeacherOrderByStudentEvaluationData();
            listData.setType(TeacherOrderByStudentEvaluationData.TYPE_ITEM);
            dataList.add(listData);
        }
        adapter.notifyDataSetChanged();
    }

    public void getTeacherEvaluationComprehensive(EvaluationComprehensiveModel model) {
        // A null summary leaves tempData null, so no header row is ever added.
        if (model != null) {
            tempData = model;
            addHeaderData();
        }
    }

    private void addHeaderData() {
        if (!isAddHeadData && tempData != null) {
            TeacherOrderByStudentEvaluationData headData = new TeacherOrderByStudentEvaluationData();
            headData.setType(TeacherOrderByStudentEvaluationData.TYPE_HEADER);
            headData.setEvaluationComprehensiveModel(tempData);
            isAddHeadData = true;
            // Inserting at 0 instead of appending puts the header first even when item rows were
            // added before it.
            dataList.add(0, headData);
            adapter.notifyDataSetChanged();
        }
    }
}
