package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.CreateCustomCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.AddCustomCourseViewModel;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员端 - 发布 / 编辑定制课程。Started with an optional long extra "courseId" for editing.
 */
public class AddCustomCourseActivity extends DefActivity {

    public static final String COURSE_ID = "courseId";

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvClassArea)
    TextView tvClassArea;
    @BindView(R.id.tvStudentVisit)
    TextView tvStudentVisit;
    @BindView(R.id.tvTeacherVisit)
    TextView tvTeacherVisit;
    @BindView(R.id.tvBothVisit)
    TextView tvBothVisit;
    @BindView(R.id.tvClassDuration)
    TextView tvClassDuration;
    @BindView(R.id.etTotalClassHour)
    EditText etTotalClassHour;
    @BindView(R.id.etLowestPrice)
    EditText etLowestPrice;
    @BindView(R.id.etHighestPrice)
    EditText etHighestPrice;
    @BindView(R.id.tvWorkday)
    TextView tvWorkday;
    @BindView(R.id.tvWeekend)
    TextView tvWeekend;
    @BindView(R.id.tvAnyDay)
    TextView tvAnyDay;
    @BindView(R.id.tvMorning)
    TextView tvMorning;
    @BindView(R.id.tvAfternoon)
    TextView tvAfternoon;
    @BindView(R.id.tvNight)
    TextView tvNight;
    @BindView(R.id.etLearningLevel)
    EditText etLearningLevel;
    @BindView(R.id.etCourseExpectation)
    EditText etCourseExpectation;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * -1 when a new course is posted.
     */
    private long courseId;
    private Long categoryId;
    private Long regionId;
    private int courseTimeHour;
    private int courseTimeMinute;

    @Override
    public int getLayout() {
        return R.layout.activity_add_custom_course;
    }

    @Override
    public AddCustomCourseViewModel getViewModel() {
        return createViewModel(AddCustomCourseViewModel.class);
    }

    @Override
    public void initView() {
        courseId = getIntent().getLongExtra(COURSE_ID, -1);
        tvSubmit.setSelected(true);
        getViewModel().getCategoryTree();
        if (courseId > 0) {
            getViewModel().getCustomCourseDetail(courseId);
        }
    }

    @OnClick({R.id.tvCategory, R.id.tvClassArea, R.id.tvClassDuration, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCategory:
                getViewModel().showCategoryDialog();
                break;
            case R.id.tvClassArea:
                getViewModel().showClassAreaDialog();
                break;
            case R.id.tvClassDuration:
                getViewModel().showTimeDialog();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    @OnClick({R.id.tvStudentVisit, R.id.tvTeacherVisit, R.id.tvBothVisit})
    public void selectTeachingMethods(View view) {
        tvStudentVisit.setSelected(view == tvStudentVisit);
        tvTeacherVisit.setSelected(view == tvTeacherVisit);
        tvBothVisit.setSelected(view == tvBothVisit);
    }

    @OnClick({R.id.tvWorkday, R.id.tvWeekend, R.id.tvAnyDay})
    public void selectIntendClassTime(View view) {
        tvWorkday.setSelected(view == tvWorkday);
        tvWeekend.setSelected(view == tvWeekend);
        tvAnyDay.setSelected(view == tvAnyDay);
    }

    @OnClick({R.id.tvMorning, R.id.tvAfternoon, R.id.tvNight})
    public void selectIntendClassTimeSlot(View view) {
        view.setSelected(!view.isSelected());
    }

    private void submit() {
        CreateCustomCourseParam param = new CreateCustomCourseParam();
        if (courseId > 0) {
            param.setId(courseId);
        }
        param.setName(etName.getText().toString().trim());
        param.setCategoryId(categoryId);
        param.setRegionId(regionId);
        // 授课方式：1-学员上门，2-教员上门，3-皆可
        param.setTeachingMethods(tvStudentVisit.isSelected() ? 1 : tvTeacherVisit.isSelected() ? 2 : tvBothVisit.isSelected() ? 3 : 0);
        param.setCourseTimeHour(courseTimeHour);
        param.setCourseTimeMinute(courseTimeMinute);
        param.setTotalClassHour((int) NumberUtil.toLong(etTotalClassHour.getText().toString().trim(), 0));
        param.setLowestPrice(etLowestPrice.getText().toString().trim());
        param.setHighestPrice(etHighestPrice.getText().toString().trim());
        // 意向上课日：1-工作日，2-周末，3-皆可
        param.setIntendClassTime(tvWorkday.isSelected() ? 1 : tvWeekend.isSelected() ? 2 : tvAnyDay.isSelected() ? 3 : 0);
        List<Integer> slots = new ArrayList<>();
        if (tvMorning.isSelected()) {
            slots.add(1);
        }
        if (tvAfternoon.isSelected()) {
            slots.add(2);
        }
        if (tvNight.isSelected()) {
            slots.add(3);
        }
        param.setIntendClassTimeSlots(slots);
        param.setLearningLevel(etLearningLevel.getText().toString().trim());
        param.setCourseExpectation(etCourseExpectation.getText().toString().trim());
        if (courseId > 0) {
            getViewModel().updateCustomCourse(param);
        } else {
            getViewModel().addCustomCourse(param);
        }
    }

    /**
     * The region lists that MainActivity posts (sticky) and saves after loading the regions.
     */
    private RegionChangeEvent getRegionData() {
        RegionChangeEvent event = EventBus.getDefault().getStickyEvent(RegionChangeEvent.class);
        if (event == null) {
            event = (RegionChangeEvent) SPUtils.readObject("RegionChangeEvent");
        }
        return event;
    }

    public List<String> getProvinceOptionItems() {
        RegionChangeEvent event = getRegionData();
        return event == null || event.getProvinceOptionItems() == null ? new ArrayList<>() : event.getProvinceOptionItems();
    }

    public List<List<String>> getCityOptionItems() {
        RegionChangeEvent event = getRegionData();
        return event == null || event.getCityOptionItems() == null ? new ArrayList<>() : event.getCityOptionItems();
    }

    public List<List<List<String>>> getAreaOptionItems() {
        RegionChangeEvent event = getRegionData();
        return event == null || event.getAreaOptionItems() == null ? new ArrayList<>() : event.getAreaOptionItems();
    }

    public List<RegionModel> getClassAreaDataList() {
        RegionChangeEvent event = getRegionData();
        return event == null || event.getClassAreaDataList() == null ? new ArrayList<>() : event.getClassAreaDataList();
    }

    public void setClassAreaData(String classArea, long regionId) {
        tvClassArea.setText(classArea);
        this.regionId = regionId;
    }

    public void setCategoryData(String category, String categoryId) {
        tvCategory.setText(category);
        this.categoryId = NumberUtil.toLong(categoryId, 0);
    }

    /**
     * hour and minute are the picker labels, such as "1时" and "30分".
     */
    public void setClassDuration(String hour, String minute) {
        courseTimeHour = (int) NumberUtil.toLong(hour.replace("时", ""), 0);
        courseTimeMinute = (int) NumberUtil.toLong(minute.replace("分", ""), 0);
        tvClassDuration.setText(courseTimeHour + "小时" + courseTimeMinute + "分");
    }

    public void getCustomCourseDetailDataSuccess(CustomCourseDetailModel model) {
        if (model == null) {
            return;
        }
        etName.setText(model.getName());
        tvCategory.setText(model.getCategoryName());
        tvClassArea.setText(model.getRegionName());
        int teachingMethods = model.getTeachingMethods();
        selectTeachingMethods(teachingMethods == 1 ? tvStudentVisit : teachingMethods == 2 ? tvTeacherVisit : tvBothVisit);
        courseTimeHour = model.getCourseTimeHour();
        courseTimeMinute = model.getCourseTimeMinute();
        tvClassDuration.setText(courseTimeHour + "小时" + courseTimeMinute + "分");
        etTotalClassHour.setText(String.valueOf(model.getTotalClassHour()));
        etLowestPrice.setText(String.valueOf(model.getLowestPrice()));
        etHighestPrice.setText(String.valueOf(model.getHighestPrice()));
        int intendClassTime = model.getIntendClassTime();
        selectIntendClassTime(intendClassTime == 1 ? tvWorkday : intendClassTime == 2 ? tvWeekend : tvAnyDay);
        List<Integer> slots = model.getIntendClassTimeSlots();
        tvMorning.setSelected(slots != null && slots.contains(1));
        tvAfternoon.setSelected(slots != null && slots.contains(2));
        tvNight.setSelected(slots != null && slots.contains(3));
        etLearningLevel.setText(model.getLearningLevel());
        etCourseExpectation.setText(model.getCourseExpectation());
    }

    public void addCustomCourseSuccess() {
        toast(courseId > 0 ? "修改成功" : "发布成功");
        setResult(RESULT_OK);
        finish();
    }
}
