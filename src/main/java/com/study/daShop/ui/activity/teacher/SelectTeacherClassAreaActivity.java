/*
 * Picks the region a teacher teaches in, either as the first step of adding a course or to move an
 * existing course. initView reads the region option lists from the sticky RegionChangeEvent.
 * Tapping the area row asks the view model to show the picker, and setClassAreaData records the
 * chosen name and id. Confirm then either opens AddTeacherCourseActivity with that choice and
 * closes, or asks the view model to switch the course, after which switchClassAreaSuccess returns
 * RESULT_OK.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.SelectTeacherClassAreaViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择上课区域：新建课程的第一步，或切换某门课程的上课区域
 */
public class SelectTeacherClassAreaActivity extends DefActivity {

    private static final String IS_ADD_COURSE = "isAddCourse";
    private static final String COURSE_ID = "courseId";

    @BindView(R.id.tvClassArea)
    TextView tvClassArea;

    /**
     * Set only through start(Activity, boolean); the fragment entry leaves it false, so confirm
     * takes the switch path.
     */
    private boolean isAddCourse;
    /**
     * Stays 0 when the screen is opened through the add-course entry, where it is never used.
     */
    private long courseId;
    private String classArea;
    /**
     * Stays 0 until setClassAreaData runs, and the confirm check relies on that.
     */
    private long regionId;

    /**
     * All four lists start empty, so the getters return a list even when no sticky event has been
     * posted.
     */
    private List<String> provinceOptionItems = new ArrayList<>();
    private List<List<String>> cityOptionItems = new ArrayList<>();
    private List<List<List<String>>> areaOptionItems = new ArrayList<>();
    private List<RegionModel> classAreaDataList = new ArrayList<>();

    public static void start(Activity activity, boolean isAddCourse) {
        Intent intent = new Intent(activity, SelectTeacherClassAreaActivity.class);
        intent.putExtra(IS_ADD_COURSE, isAddCourse);
        activity.startActivity(intent);
    }

    /**
     * 切换课程上课区域，成功后返回 RESULT_OK
     */
    public static void start(Fragment fragment, long courseId, int requestCode) {
        // Starts through the fragment rather than its activity, so the result is delivered to the
        // fragment's onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), SelectTeacherClassAreaActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_teacher_class_area;
    }

    @Override
    public SelectTeacherClassAreaViewModel getViewModel() {
        return createViewModel(SelectTeacherClassAreaViewModel.class);
    }

    @Override
    public void initView() {
        isAddCourse = getIntent().getBooleanExtra(IS_ADD_COURSE, false);
        courseId = getIntent().getLongExtra(COURSE_ID, 0);
        // A sticky event keeps its last value, so the region lists are available even though they
        // were posted before this screen opened.
        RegionChangeEvent event = EventBus.getDefault().getStickyEvent(RegionChangeEvent.class);
        if (event != null) {
            regionChangeEvent(event);
        }
    }

    @OnClick({R.id.tvClassArea, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClassArea:
                getViewModel().showClassAreaDialog();
                break;
            case R.id.tvConfirm:
                // A regionId of 0 or less means nothing has been picked yet.
                if (regionId <= 0) {
                    toast("请选择上课区域");
                    return;
                }
                if (isAddCourse) {
                    AddTeacherCourseActivity.start(this, classArea, regionId);
                    // Finishing here means going back from the add-course screen skips this
                    // picker.
                    finish();
                } else {
                    getViewModel().switchClassArea(courseId, regionId);
                }
                break;
        }
    }

    public void regionChangeEvent(RegionChangeEvent event) {
        // Each list is replaced only when the event carries it, so a null list in the event keeps
        // the current value, which may be the initial empty list.
        if (event.getProvinceOptionItems() != null) {
            provinceOptionItems = event.getProvinceOptionItems();
        }
        if (event.getCityOptionItems() != null) {
            cityOptionItems = event.getCityOptionItems();
        }
        if (event.getAreaOptionItems() != null) {
            areaOptionItems = event.getAreaOptionItems();
        }
        if (event.getClassAreaDataList() != null) {
            classAreaDataList = event.getClassAreaDataList();
        }
    }

    public List<String> getProvinceOptionItems() {
        return provinceOptionItems;
    }

    public List<List<String>> getCityOptionItems() {
        return cityOptionItems;
    }

    public List<List<List<String>>> getAreaOptionItems() {
        return areaOptionItems;
    }

    public List<RegionModel> getClassAreaDataList() {
        return classAreaDataList;
    }

    /**
     * Stores the name and id that confirm sends on, and shows the name in the row.
     */
    public void setClassAreaData(String classArea, long regionId) {
        this.classArea = classArea;
        this.regionId = regionId;
        tvClassArea.setText(classArea);
    }

    public void switchClassAreaSuccess() {
        toast("切换成功");
        // RESULT_OK tells the calling fragment that the course's area has changed.
        setResult(RESULT_OK);
        finish();
    }
}
