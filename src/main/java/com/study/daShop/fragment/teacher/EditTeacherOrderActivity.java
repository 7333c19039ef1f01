/*
 * Lets a teacher change an order's teaching method, class address and the start time of each
 * class. initView reads the order id and status and requests the detail. The success callback
 * fills the views and builds two parallel lists, class records sorted by period and their start
 * times, which stay matched by index. Tapping a class row opens a time picker whose answer returns
 * as an EventBus event and replaces that row's start time. Submit either requests a consultation
 * (status 2) or sends every record id with its current start time.
 */
package com.study.daShop.fragment.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailAfterModifyModel;
import com.study.daShop.httpdata.param.ModifyTeacherCourseOrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.viewModel.EditTeacherOrderViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 老师修改订单（授课方式、上课地址、每节课的上课时间）；待接单的订单先发起协商再修改
 */
public class EditTeacherOrderActivity extends DefActivity {

    private static final String ORDER_ID = "orderId";
    private static final String TOTAL_CLASS_HOUR = "totalClassHour";
    private static final String STATUS = "status";
    /**
     * Request code the launching fragment receives back; getModifyTeacherCourseOrderSuccess sets
     * RESULT_OK before finishing.
     */
    private static final int EDIT_ORDER_CODE = 2;
    private static final int SELECT_ADDRESS_CODE = 3;

    @BindView(R.id.tvStudentVisit)
    TextView tvStudentVisit;
    @BindView(R.id.tvTeacherVisit)
    TextView tvTeacherVisit;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvClassInfo)
    TextView tvClassInfo;
    @BindView(R.id.llClassTime)
    LinearLayout llClassTime;

    private long orderId;
    private int status;
    private long addressId;
    private int teachingMethods;
    /**
     * Length of one class in milliseconds, used for each row's end time and, in minutes, for the
     * time picker.
     */
    private long classDuration;
    private List<TeacherCourseOrderDetailAfterModifyModel.CourseOrderConsultClassRecordRspsBean> classRecords = new ArrayList<>();
    /**
     * Start time for the class record at the same index in classRecords; edits change only this
     * list.
     */
    private List<Long> startTimes = new ArrayList<>();
    /**
     * Row whose time is being edited; -1 until a row is tapped, and selectTimeEvent ignores any
     * value outside startTimes.
     */
    private int editPosition = -1;

    public static void start(Fragment fragment, int totalClassHour, long orderId, int type, int status) {
        Intent intent = new Intent(fragment.getActivity(), EditTeacherOrderActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(TOTAL_CLASS_HOUR, totalClassHour);
        intent.putExtra(STATUS, status);
        fragment.startActivityForResult(intent, EDIT_ORDER_CODE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_teacher_order;
    }

    @Override
    public EditTeacherOrderViewModel getViewModel() {
        return createViewModel(EditTeacherOrderViewModel.class);
    }

    @Override
    public void initView() {
        // Without the extra the id is -1; status defaults to 0, which takes the modify path on
        // submit.
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        status = getIntent().getIntExtra(STATUS, 0);
        getViewModel().getTeacherCourseOrderAfterDetailModify(orderId);
    }

    public void getTeacherCourseOrderAfterDetailModifySuccess(TeacherCourseOrderDetailAfterModifyModel model) {
        if (model == null) return;
        addressId = model.getAddressId();
        tvAddress.setText(model.getAddressName());
        setTeachingMethods(model.getTeachingMethods());
        // Hours and minutes become milliseconds: 1 h 30 min gives (60 + 30) * 60 * 1000 =
        // 5,400,000.
        classDuration = (model.getCourseHour() * 60L + model.getCourseMinute()) * 60 * 1000;
        // The class-hour count comes from the launching intent, not from the loaded model.
        tvClassInfo.setText("共" + getIntent().getIntExtra(TOTAL_CLASS_HOUR, 0) + "课时，每节"
                + TimeUtil.getClassDuration(model.getCourseHour(), model.getCourseMinute()) + "，点击可修改上课时间");
        classRecords.clear();
        startTimes.clear();
        if (model.getCourseOrderConsultClassRecordRsps() != null) {
            classRecords.addAll(model.getCourseOrderConsultClassRecordRsps());
        }
        // Sorted ascending by class period; startTimes is filled only after sorting so both lists
        // stay aligned.
        Collections.sort(classRecords, (item1, item2) -> item1.getClassPeriod() - item2.getClassPeriod());
        for (TeacherCourseOrderDetailAfterModifyModel.CourseOrderConsultClassRecordRspsBean record : classRecords) {
            startTimes.add(record.getStartCourseTime());
        }
        showClassTimes();
    }

    private void showClassTimes() {
        llClassTime.removeAllViews();
        for (int i = 0; i < classRecords.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_intended_class_time_item, llClassTime, false);
            TextView tvClassSection = itemView.findViewById(R.id.tvClassSection);
            TextView tvClassTime = itemView.findViewById(R.id.tvClassTime);
            long start = startTimes.get(i);
            tvClassSection.setText("第 " + classRecords.get(i).getClassPeriod() + " 节课");
            // The end time shown is start plus classDuration; no end time is stored.
            tvClassTime.setText(TimeUtil.formatTime(start, TimeUtil.TIME_MONTH_DAY) + "  " + TimeUtil.getWeek(new Date(start)) + "  "
                    + TimeUtil.formatTime(start, TimeUtil.CHAT_TIME) + "-" + TimeUtil.formatTime(start + classDuration, TimeUtil.CHAT_TIME));
            // A per-iteration copy of i, since the lambda can capture only an effectively final
            // value.
            int position = i;
            itemView.setOnClickListener(v -> {
                editPosition = position;
                // The activity's toString is the tag the reply event must carry, and classDuration
                // / 60000 gives minutes, 90 for the example above.
                SelectOrderClassTimeActivity.start(toString(), this, 1, (int) (classDuration / 60000));
            });
            llClassTime.addView(itemView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTimeEvent(StuOrderSelectTimeEvent event) {
        // Events whose tag differs from this activity's toString belong to another screen and are
        // ignored.
        if (!TextUtils.equals(event.getTag(), toString())) {
            return;
        }
        List<Long> selectTimes = event.getSelectTimes();
        if (selectTimes == null || selectTimes.size() == 0) {
            toast("请选择时间");
            return;
        }
        if (editPosition >= 0 && editPosition < startTimes.size()) {
            // Only the first selected time is used for the edited row.
            startTimes.set(editPosition, selectTimes.get(0));
            showClassTimes();
        }
    }

    private void setTeachingMethods(int methods) {
        teachingMethods = methods;
        // 1 selects tvStudentVisit and 2 selects tvTeacherVisit; any other value is stored but
        // leaves both unselected.
        tvStudentVisit.setSelected(methods == 1);
        tvTeacherVisit.setSelected(methods == 2);
    }

    @OnClick({R.id.tvStudentVisit, R.id.tvTeacherVisit, R.id.llAddress, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStudentVisit:
                setTeachingMethods(1);
                break;
            case R.id.tvTeacherVisit:
                setTeachingMethods(2);
                break;
            case R.id.llAddress:
                ManageAddressActivity.start(this, ManageAddressActivity.CHOOSE_CLASS_ADDRESS, SELECT_ADDRESS_CODE);
                break;
            case R.id.tvSubmit:
                // Status 2 sends only a consult request for the order; the edited values are sent
                // for any other status.
                if (status == 2) {
                    getViewModel().teacherCourseOrderConsult(orderId);
                } else {
                    modifyTeacherCourseOrder();
                }
                break;
        }
    }

    /**
     * Builds one entry per class record, pairing its id with the start time at the same index in
     * startTimes.
     */
    public void modifyTeacherCourseOrder() {
        ModifyTeacherCourseOrderParam param = new ModifyTeacherCourseOrderParam();
        param.setId(orderId);
        param.setAddressId(addressId);
        param.setTeachingMethods(teachingMethods);
        List<ModifyTeacherCourseOrderParam.ModifyClassRecordReqsBean> reqs = new ArrayList<>();
        for (int i = 0; i < classRecords.size(); i++) {
            ModifyTeacherCourseOrderParam.ModifyClassRecordReqsBean bean = new ModifyTeacherCourseOrderParam.ModifyClassRecordReqsBean();
            bean.setId(classRecords.get(i).getId());
            bean.setStartCourseTime(startTimes.get(i));
            reqs.add(bean);
        }
        param.setModifyClassRecordReqs(reqs);
        getViewModel().modifyTeacherCourseOrder(param);
    }

    public void getModifyTeacherCourseOrderSuccess() {
        toast("修改成功");
        // Lets the fragment that called start see a successful edit under EDIT_ORDER_CODE.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from ManageAddressActivity updates addressId and the shown
        // address; a cancel or missing extra leaves both unchanged.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS_CODE && data != null) {
            AddressModel addressModel = (AddressModel) data.getSerializableExtra(ManageAddressActivity.ADDRESS_INFO);
            if (addressModel != null) {
                addressId = addressModel.getId();
                tvAddress.setText(addressModel.getAddress());
            }
        }
    }
}
