/*
 * Collects a course's basic data into one CreateCourseParam, then passes it to the next screen,
 * where the class times are set. Region options come from a sticky RegionChangeEvent, or from a
 * stored copy when no such event is posted. Choices from the view model's dialogs and from the
 * address picker reach the param through the public setters and onActivityResult. packageParam
 * copies the text fields into the same param, and nextStep checks it in a fixed order before
 * picking the next screen by course type. showEditData swaps in a loaded course for editing.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvitor.commonlib.util.SPUtils;
import com.study.daShop.R;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.CreateCourseModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.AddTeacherCourseViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建课程：基本信息（编辑课程时由 EditTeacherCourseActivity 复用）
 */
public class AddTeacherCourseActivity extends DefActivity {

    /**
     * Intent extra keys. A regionId of 0 or less in the intent leaves the class area unset.
     */
    private static final String CLASS_AREA = "classArea";
    private static final String REGION_ID = "regionId";
    private static final int SELECT_ADDRESS_CODE = 0x01;

    @BindView(R.id.title)
    protected TopTitleView tvTitle;
    @BindView(R.id.etCourseName)
    EditText etCourseName;
    @BindView(R.id.tvClassArea)
    TextView tvClassArea;
    @BindView(R.id.tvCourseCategory)
    TextView tvCourseCategory;
    @BindView(R.id.tvCourseType)
    TextView tvCourseType;
    @BindView(R.id.tvStudentVisit)
    TextView tvStudentVisit;
    @BindView(R.id.tvTeacherVisit)
    TextView tvTeacherVisit;
    @BindView(R.id.tvClassAddress)
    TextView tvClassAddress;
    @BindView(R.id.tvCourseTime)
    TextView tvCourseTime;
    @BindView(R.id.etTotalClassHour)
    EditText etTotalClassHour;
    @BindView(R.id.etCoursePersonNum)
    EditText etCoursePersonNum;
    @BindView(R.id.etUnitPrice)
    EditText etUnitPrice;
    @BindView(R.id.etBrightSpot)
    EditText etBrightSpot;

    /**
     * One param gathers every choice. showEditData may replace it with a loaded CreateCourseModel,
     * which the assignment there shows is a CreateCourseParam.
     */
    private CreateCourseParam createCourseParam = new CreateCourseParam();

    /**
     * Three levels of picker options plus the region tree that findRegionName walks. They start
     * empty and stay empty when no region data is found, and then a tap on the class area only
     * shows a toast.
     */
    private List<String> provinceOptionItems = new ArrayList<>();
    private List<List<String>> cityOptionItems = new ArrayList<>();
    private List<List<List<String>>> areaOptionItems = new ArrayList<>();
    private List<RegionModel> classAreaDataList = new ArrayList<>();

    public static void start(Activity activity, String classArea, long regionId) {
        Intent intent = new Intent(activity, AddTeacherCourseActivity.class);
        intent.putExtra(CLASS_AREA, classArea);
        intent.putExtra(REGION_ID, regionId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_teacher_course;
    }

    @Override
    public AddTeacherCourseViewModel getViewModel() {
        return createViewModel(AddTeacherCourseViewModel.class);
    }

    @Override
    public void initView() {
        // The sticky event is used first, and the object stored under "RegionChangeEvent" is the
        // fallback.
        RegionChangeEvent event = EventBus.getDefault().getStickyEvent(RegionChangeEvent.class);
        if (event == null) {
            event = (RegionChangeEvent) SPUtils.readObject("RegionChangeEvent");
        }
        if (event != null) {
            // Each list is replaced only when the event carries it, so a partial event keeps the
            // empty defaults for the rest.
            if (event.getProvinceOptionItems() != null) provinceOptionItems = event.getProvinceOptionItems();
            if (event.getCityOptionItems() != null) cityOptionItems = event.getCityOptionItems();
            if (event.getAreaOptionItems() != null) areaOptionItems = event.getAreaOptionItems();
            if (event.getClassAreaDataList() != null) classAreaDataList = event.getClassAreaDataList();
        }
        long regionId = getIntent().getLongExtra(REGION_ID, 0);
        if (regionId > 0) {
            setClassAreaData(getIntent().getStringExtra(CLASS_AREA), regionId);
        }
        // Saving a draft packages the current fields first, so the draft holds whatever is typed,
        // even values nextStep would reject.
        tvTitle.getTopTitleRightText().setOnClickListener(v -> getViewModel().saveDraft(packageParam()));
        getViewModel().getCategoryTree();
    }

    @OnClick({R.id.tvClassArea, R.id.tvCourseCategory, R.id.tvApplyCategory, R.id.tvCourseType, R.id.tvStudentVisit,
            R.id.tvTeacherVisit, R.id.tvClassAddress, R.id.tvCourseTime, R.id.tvNextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClassArea:
                if (provinceOptionItems.isEmpty()) {
                    toast("暂无地区数据");
                    return;
                }
                getViewModel().showClassAreaDialog();
                break;
            case R.id.tvCourseCategory:
                getViewModel().showCourseCategoryDialog();
                break;
            case R.id.tvApplyCategory:
                ApplyForTeachTypeActivity.start(this);
                break;
            case R.id.tvCourseType:
                getViewModel().showCourseType();
                break;
            case R.id.tvStudentVisit:
            case R.id.tvTeacherVisit:
                // A disabled visit option, which is what limitTeachMethod sets for class teaching,
                // ignores taps. Otherwise each tap toggles the option.
                if (view.isEnabled()) {
                    view.setSelected(!view.isSelected());
                }
                break;
            case R.id.tvClassAddress:
                ManageAddressActivity.start(this, ManageAddressActivity.CHOOSE_CLASS_ADDRESS, SELECT_ADDRESS_CODE);
                break;
            case R.id.tvCourseTime:
                getViewModel().showEachCourseTime();
                break;
            case R.id.tvNextStep:
                nextStep();
                break;
        }
    }

    private CreateCourseParam packageParam() {
        createCourseParam.setName(etCourseName.getText().toString().trim());
        // Hour and minute come from the view model's current selection, which its time dialog or
        // showEditData sets.
        createCourseParam.setCourseHour(getViewModel().selectCourseHour);
        createCourseParam.setCourseMinute(getViewModel().selectCourseMin);
        createCourseParam.setTotalClassHour(toInt(etTotalClassHour));
        createCourseParam.setCoursePersonNum(toInt(etCoursePersonNum));
        // An empty or unparsable price becomes 0, which nextStep then rejects. The same value is
        // stored as both the unit price and the original price.
        float price = 0;
        try {
            price = Float.parseFloat(etUnitPrice.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        createCourseParam.setUnitPrice(price);
        createCourseParam.setOriginalPrice(price);
        createCourseParam.setBrightSpot(etBrightSpot.getText().toString().trim());
        // The teaching method is a bit sum: 1 for student visit and 2 for teacher visit. Both
        // together give 3, and none gives 0.
        int methods = (tvStudentVisit.isSelected() ? 1 : 0) + (tvTeacherVisit.isSelected() ? 2 : 0);
        createCourseParam.setTeachingMethods(methods);
        return createCourseParam;
    }

    private int toInt(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The checks run in this order and stop at the first failure, so only one toast is shown. An
     * address is required only when student visit is selected.
     */
    private void nextStep() {
        CreateCourseParam param = packageParam();
        if (TextUtils.isEmpty(param.getName())) {
            toast("请输入课程名称");
        } else if (param.getRegionId() <= 0) {
            toast("请选择上课区域");
        } else if (TextUtils.isEmpty(param.getCategoryId())) {
            toast("请选择课程类目");
        } else if (param.getType() <= 0) {
            toast("请选择课程类型");
        } else if (param.getTeachingMethods() <= 0) {
            toast("请选择授课方式");
        } else if (tvStudentVisit.isSelected() && param.getAddressId() <= 0) {
            toast("请选择上课地址");
        } else if (param.getCourseHour() <= 0) {
            toast("请选择课时时长");
        } else if (param.getTotalClassHour() <= 0) {
            toast("请输入总课时");
        } else if (param.getCoursePersonNum() <= 0) {
            toast("请输入上课人数");
        } else if (param.getUnitPrice() <= 0) {
            toast("请输入课时单价");
        } else if (param.getType() == 1) {
            //辅导课：上课时间取老师的空闲时间
            SetClassTimeActivity.start(this, param);
        } else {
            //开班教学：设置班次
            ClassTimeSettingActivity.start(this, param);
        }
    }

    public void showEditData(CreateCourseModel model) {
        if (model == null) {
            return;
        }
        // The loaded model is prepared for editing and its shift and address objects are cleared
        // before it becomes the param. Its address id still decides the address label below.
        model.initEditModel();
        model.setCourseShiftsRsps(null);
        model.setAddressRsp(null);
        createCourseParam = model;
        etCourseName.setText(model.getName());
        // The area label is rebuilt from the region tree. With an empty tree or an unknown id it
        // stays blank.
        String area = findRegionName(classAreaDataList, model.getRegionId());
        tvClassArea.setText(area == null ? "" : area);
        tvCourseCategory.setText(model.getCategoryName());
        // setCourseType maps the label back to a type, so any loaded type other than 1 is stored
        // as 2.
        setCourseType(model.getType() == 1 ? "辅导课" : "开班教学");
        // Decodes the bit sum: 3 selects both options, 1 only student visit and 2 only teacher
        // visit.
        tvStudentVisit.setSelected(model.getTeachingMethods() == 1 || model.getTeachingMethods() == 3);
        tvTeacherVisit.setSelected(model.getTeachingMethods() == 2 || model.getTeachingMethods() == 3);
        // Runs after the selection is set, so class teaching forces student visit even if the
        // saved course had teacher visit.
        limitTeachMethod();
        if (model.getAddressId() > 0) {
            tvClassAddress.setText("已选择上课地址");
        }
        getViewModel().selectCourseHour = model.getCourseHour();
        getViewModel().selectCourseMin = model.getCourseMinute();
        // Example: hour 1 and minute 30 show as "1小时30分".
        setCourseTime(model.getCourseHour() + "小时" + model.getCourseMinute() + "分");
        etTotalClassHour.setText(String.valueOf(model.getTotalClassHour()));
        etCoursePersonNum.setText(String.valueOf(model.getCoursePersonNum()));
        etUnitPrice.setText(String.valueOf(model.getUnitPrice()));
        etBrightSpot.setText(model.getBrightSpot());
    }

    /**
     * Depth-first search that returns the chain of names joined by "/". A city under a province
     * gives "province/city", and an id that is not found gives null.
     */
    private String findRegionName(List<RegionModel> list, long id) {
        if (list == null) {
            return null;
        }
        for (RegionModel region : list) {
            if (region.getId() == id) {
                return region.getName();
            }
            String child = findRegionName(region.getChildren(), id);
            if (child != null) {
                return region.getName() + "/" + child;
            }
        }
        return null;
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

    public void setClassAreaData(String classArea, long regionId) {
        tvClassArea.setText(classArea);
        createCourseParam.setRegionId(regionId);
    }

    public void setCourseCategory(String category, String categoryId) {
        tvCourseCategory.setText(category);
        createCourseParam.setCategoryId(categoryId);
    }

    public void setCourseType(String courseType) {
        tvCourseType.setText(courseType);
        // Any label other than "辅导课" gives type 2.
        createCourseParam.setType("辅导课".equals(courseType) ? 1 : 2);
    }

    /**
     * 开班教学只能学员上门
     */
    public void limitTeachMethod() {
        // Type 2 turns student visit on, turns teacher visit off and disables the teacher option.
        // Type 1 enables the option again but keeps the current selections.
        boolean classTeaching = createCourseParam.getType() == 2;
        if (classTeaching) {
            tvStudentVisit.setSelected(true);
            tvTeacherVisit.setSelected(false);
        }
        tvTeacherVisit.setEnabled(!classTeaching);
    }

    public void setCourseTime(String courseTime) {
        tvCourseTime.setText(courseTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the address request, with data, updates the address. A
        // cancel keeps the previous choice.
        if (requestCode == SELECT_ADDRESS_CODE && resultCode == RESULT_OK && data != null) {
            AddressModel address = (AddressModel) data.getSerializableExtra(ManageAddressActivity.ADDRESS_INFO);
            if (address != null) {
                tvClassAddress.setText(address.getAddress());
                createCourseParam.setAddressId(address.getId());
            }
        }
    }
}
