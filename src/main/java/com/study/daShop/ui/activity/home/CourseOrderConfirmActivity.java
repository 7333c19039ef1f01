/*
 * Shows the order-confirmation screen for one course, collects how and where it is taught, then
 * submits the order and hands off to payment. initView reads the course id and class type from the
 * intent and asks the view model to load course data. The view model answers through
 * getConfirmCourseInfoSuccess and submitCourseOrderSuccess. Address, shift and intended-time
 * choices are kept in fields that toPay reads when building the order. Class type 2 orders a
 * shift, while other types order intended times; times come back from the picker screen as an
 * EventBus event and are rebuilt in getIntentClassTimeSuccess.
 */
package com.study.daShop.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.data.SelectDateData;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.ConfirmCourseInfoModel;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.mine.ShowSelectUpClassTimeListActivity;
import com.study.daShop.ui.activity.teacher.CourseShiftTimeShowActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.CourseOrderConfirmViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseOrderConfirmActivity extends DefActivity {


    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvClassDuration)
    TextView tvClassDuration;
    @BindView(R.id.tvStudentVisit)
    TextView tvStudentVisit;
    @BindView(R.id.llClassArea)
    LinearLayout llClassArea;
    @BindView(R.id.etStudentName)
    EditText etStudentName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvEachCoursePrice)
    TextViewItemLayout tvEachCoursePrice;
    @BindView(R.id.tvAllClassHour)
    TextViewItemLayout tvAllClassHour;
    @BindView(R.id.tvAllClassPrice)
    TextViewItemLayout tvAllClassPrice;
    @BindView(R.id.tvFinalPrice)
    TextView tvFinalPrice;
    @BindView(R.id.tvSelectClassArea)
    TextView tvSelectClassArea;
    @BindView(R.id.llIntentClassTime)
    LinearLayout llIntentClassTime;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.layout_select_time_action)
    LinearLayout layoutSelectTimeAction;
    @BindView(R.id.tvTeacherVisit)
    TextView tvTeacherVisit;
    @BindView(R.id.tvIntendedClassTimeTitle)
    TextView tvIntendedClassTimeTitle;


    /**
     * Intent extra keys shared by start, which writes them, and initView, which reads them.
     */
    public static final String COURSE_ID = "courseId";
    public static final String COURSE_CLASS_TYPE = "courseClassType";
    private long courseId;
    private int courseClassType;

    /**
     * Address id sent as addressId. It is set from the course's default address, from the address
     * picker result, or when the teaching method is switched. It stays null if none of these
     * happened.
     */
    private Long regionId;

    private static final int CHOOSE_CLASS_ADDRESS_CODE = 1;
    /**
     * Stays null until a shift is tapped and becomes 0 when the tapped shift is deselected; toPay
     * rejects both values.
     */
    private Long courseShiftsId;
    /**
     * Built from the course's default address; it is also the fallback when no teacher address was
     * picked.
     */
    private String tempAddress; // 临时地址
    /**
     * Filled only from the address picker result in onActivityResult.
     */
    private String tempTeacherAddress; // 老师授课地址
    private Long tempAddressId; // 课程地址ID
    private Long tempTeacherAddressId; // 老师授课地址ID

    @Override
    public void initView() {
        // Falls back to -1 when the extra is missing, and that value is still sent to the view
        // model.
        courseId = getIntent().getLongExtra(COURSE_ID, -1);
        courseClassType = getIntent().getIntExtra(COURSE_CLASS_TYPE, 0);
        // The view model gets the class type before the load call below is made.
        getViewModel().courseClassType = courseClassType;
        // Any type other than 1 hides the time pickers and retitles the list for shifts. It also
        // forces student visit, which locks the address row.
        if (courseClassType != 1) {
            llTime.setVisibility(View.GONE);
            llIntentClassTime.setVisibility(View.GONE);
            tvIntendedClassTimeTitle.setText("选择上课班次");
            tvTeacherVisit.setVisibility(View.GONE);
            setTeachingMethodsViewStatus(tvStudentVisit);
            layoutSelectTimeAction.setVisibility(View.GONE);
        }

        // Asynchronous; the result arrives in getConfirmCourseInfoSuccess, which fills the views
        // and default address.
        getViewModel().getConfirmCourseInfo(courseId);
    }

    @OnClick(R.id.llClassArea)
    public void toSelectLocation() {
        if (tvStudentVisit.isSelected() && regionId != null) {
            return; // 如果是学生到访并且选择了地址那就直接返回
        }
        // The chosen address comes back in onActivityResult under request code
        // CHOOSE_CLASS_ADDRESS_CODE.
        ManageAddressActivity.start(this, ManageAddressActivity.CHOOSE_CLASS_ADDRESS, CHOOSE_CLASS_ADDRESS_CODE);
    }

    @OnClick({R.id.tvTeacherVisit, R.id.tvStudentVisit})
    public void selectTeachingMethods(View view) {
        // Teacher visit prefers the picked address and falls back to the course address. If
        // nothing was picked, both the text and regionId take the course address values.
        if (view == tvTeacherVisit) {
            tvSelectClassArea.setText(TextUtils.isEmpty(tempTeacherAddress) ? tempAddress : tempTeacherAddress);
            regionId = TextUtils.isEmpty(tempTeacherAddress) ? tempAddressId : tempTeacherAddressId;
        } else {
            tvSelectClassArea.setText(tempAddress);
            regionId = tempAddressId;
        }
        setTeachingMethodsViewStatus(view);
    }

    /**
     * Keeps the two options mutually exclusive: both are cleared first, then only the given view
     * is selected.
     */
    private void setTeachingMethodsViewStatus(View view) {
        tvTeacherVisit.setSelected(false);
        tvStudentVisit.setSelected(false);
        view.setSelected(true);
        // 当为学生到访时，地址固定不可点击更改
        llClassArea.setClickable(view != tvStudentVisit);
    }

    @OnClick(R.id.btnPay)
    public void toPay() {
        if (getViewModel().model == null) {
            toast("无效课程订单");
            return;
        }

        // Neither option is selected when the server's teachingMethods is neither 1 nor 2 and the
        // user has tapped nothing.
        if (!tvTeacherVisit.isSelected() && !tvStudentVisit.isSelected()) {
            toast("请选择授课方式");
            return;
        }

        // 授课方式：1-学生到访，2-教师上门
        int teachingMethods = tvTeacherVisit.isSelected() ? 2 : 1;
        String name = etStudentName.getText().toString();
        String phone = etPhone.getText().toString();

        // type and channel are fixed constants; addressId may be null when no address was ever
        // set.
        SubmitCourseOrderParam param = new SubmitCourseOrderParam();
        param.setTeachingMethods(teachingMethods);
        param.setAddressId(regionId);
        param.setCourseId(courseId);
        param.setType(1);
        param.setUserName(name);
        param.setUserPhone(phone);
        param.setChannel(2);


        // Decided by the intent's class type, not by the type in the loaded model.
        if (courseClassType == 2) {
            if (this.courseShiftsId == null || this.courseShiftsId <= 0) {
                toast("请选择班次");
                return;
            }
            // 选择班次订单：设置班次ID
            param.setCourseShiftsId(this.courseShiftsId);
        } else {
            // Built only by getIntentClassTimeSuccess after times were picked.
            if (userCourseTimeCreateReq == null) {
                toast("请选择意向上课时间");
                return;
            }
            // 意向时间订单：设置时间列表
            int totalClassHour = getViewModel().model.getTotalClassHour();
            // The count must match exactly. With 10 total hours and 8 picked, the toast reads
            // "请选择10课时，你目前已经选择8课时" and nothing is submitted.
            if (userCourseTimeCreateReq.getSelectSize() != totalClassHour) {
                toast(String.format("请选择%s课时，你目前已经选择%s课时", totalClassHour, userCourseTimeCreateReq.getSelectSize()));
                return;
            }
            param.setUserCourseTimeCreateReq(userCourseTimeCreateReq);
        }
        // On success the view model calls submitCourseOrderSuccess.
        getViewModel().submitCourseOrder(param);

    }


    /**
     * 新增上课时间
     */
    @OnClick(R.id.tvAddScore)
    public void addTime() {
        // Lesson length in minutes: 1 hour 30 minutes gives 90. Passing toString() as the tag lets
        // selectTimeEvent recognise the reply meant for this instance. Unlike textEditSelectTime,
        // this method does not check model for null.
        int courseHour = getViewModel().model.getCourseHour() * 60 + getViewModel().model.getCourseMinute();
        SelectOrderClassTimeActivity.start(toString(), this.activity, getViewModel().model.getTotalClassHour(), courseHour, this.getViewModel().model.getTeachingUserId());
    }

    @Override
    public CourseOrderConfirmViewModel getViewModel() {
        return createViewModel(CourseOrderConfirmViewModel.class);
    }

    /**
     * Puts both extras that initView reads.
     */
    public static void start(Activity activity, long courseId, int courseClassType) {
        Intent intent = new Intent(activity, CourseOrderConfirmActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(COURSE_CLASS_TYPE, courseClassType);
        activity.startActivity(intent);
    }


    //-----------------------回调------------------------

    public void getConfirmCourseInfoSuccess(ConfirmCourseInfoModel model) {
        // Returning here leaves every view and the default address unset.
        if (model == null) {
            return;
        }
        AppImageUtil.load(this, ivCover, model.getWindowDisplayUrl());
        tvCourseName.setText(model.getCourseName());
        // This local hides the field, so whether shift rows are built depends on the server's
        // type, not the intent's.
        int courseClassType = model.getCourseClassType();

        tvClassDuration.setText("课时时长：" + TimeUtil.getClassDuration(model.getCourseHour(), model.getCourseMinute()));
        double unitPrice = model.getUnitPrice();
        int totalClassHour = model.getTotalClassHour();

        tvEachCoursePrice.setRightText("¥" + unitPrice + "/课时");
        tvAllClassHour.setRightText(totalClassHour + "课时");
        // Total is unit price times class hours, multiplied in decimal so that no binary tail
        // shows: 80.0 per hour for 10 hours shows as ¥800.0, 19.9 for 3 hours as ¥59.7.
        double totalPrice = BigDecimal.valueOf(unitPrice).multiply(BigDecimal.valueOf(totalClassHour)).doubleValue();
        // No discount is applied, so the final price shows the same total.
        tvAllClassPrice.setRightText("¥" + totalPrice);
        tvFinalPrice.setText("¥" + totalPrice);
        ConfirmCourseInfoModel.AddressBean bean = model.getAddress();
        if (bean != null) {
            // Parts are joined with no separator.
            tempAddress = bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getName() + bean.getAddress();
            tvSelectClassArea.setText(tempAddress);
            regionId = bean.getId();
            // Kept so that switching back to student visit can restore this address.
            tempAddressId = regionId;
        }
        // Preselects the server's teaching method; values other than 1 or 2 select neither.
        tvStudentVisit.setSelected(model.getTeachingMethods() == 1);
        tvTeacherVisit.setSelected(model.getTeachingMethods() == 2);

        if (courseClassType == 2) {
            // =====班次======
            List<ConfirmCourseInfoModel.CourseShiftsForOrderConfirmInfoRspsBean> courseShiftsForOrderConfirmInfoRsps = model.getCourseShiftsForOrderConfirmInfoRsps();
            if (courseShiftsForOrderConfirmInfoRsps != null && courseShiftsForOrderConfirmInfoRsps.size() > 0) {
                // Cleared first so that a repeated callback does not duplicate rows.
                llIntentClassTime.removeAllViews();
                for (ConfirmCourseInfoModel.CourseShiftsForOrderConfirmInfoRspsBean rs : courseShiftsForOrderConfirmInfoRsps) {
                    ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(CourseOrderConfirmActivity.this).inflate(R.layout.item_simple_class_section, null); //要传parent为空
                    ImageView imgSelect = viewGroup.findViewById(R.id.img_select);
                    TextView tvClassSection = viewGroup.findViewById(R.id.tvClassSection);
                    // The shift number is stored on the label so its click handler can read it
                    // later.
                    tvClassSection.setTag(R.id.tag_index, rs.getShifts());
                    // Single choice: the old state is captured, every row is cleared, then the
                    // tapped row is toggled. Tapping the selected row again deselects it and sets
                    // courseShiftsId to 0.
                    imgSelect.setOnClickListener(selectView -> {
                        boolean selected = selectView.isSelected();
                        int count = llIntentClassTime.getChildCount();
                        if (count > 0) {
                            for (int j = 0; j < count; j++) {
                                ViewGroup group = (ViewGroup) llIntentClassTime.getChildAt(j);
                                group.findViewById(R.id.img_select).setSelected(false);
                            }
                        }
                        selectView.setSelected(!selected);
                        if (selectView.isSelected()) {
                            CourseOrderConfirmActivity.this.courseShiftsId = rs.getId();
                        } else {
                            CourseOrderConfirmActivity.this.courseShiftsId = 0L;
                        }

                    });
                    tvClassSection.setOnClickListener(vv -> {
                        int shifts = (int) vv.getTag(R.id.tag_index);
                        // Opens the shift timetable with the total shift count, this shift's
                        // number and the course id.
                        CourseShiftTimeShowActivity.start(this.activity, getViewModel().model.getCourseShiftsForOrderConfirmInfoRsps().size(), shifts, model.getCourseId());
                    });
                    tvClassSection.setText("班次" + rs.getShifts() + " (" + TimeUtil.formatTime(rs.getStartDate(), TimeUtil.TIME_DAY_STR) + "开课)");
                    // Each row is full width and 50dp tall.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this.activity, 50));
                    llIntentClassTime.addView(viewGroup, params);
                }
                llIntentClassTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Intended-time request sent with the order; null until times have been picked.
     */
    private SelectCourseTimeModel userCourseTimeCreateReq; // 上课意向时间

    /**
     * Builds a fresh request for each non-empty list. An empty or null list only hides the action
     * buttons and leaves any earlier request as it was.
     */
    public void getIntentClassTimeSuccess(List<IntendClassTimeModel> items) {
        if (items != null && items.size() > 0) {

            userCourseTimeCreateReq = new SelectCourseTimeModel();
            List<SelectCourseHourModel> selectCourseHourModels = new ArrayList<>();

            llTime.setVisibility(View.GONE);
            llIntentClassTime.setVisibility(View.VISIBLE);
            llIntentClassTime.removeAllViews();

            for (IntendClassTimeModel rs : items) {
                SelectCourseHourModel selectCourseHourModel = new SelectCourseHourModel();
                List<Long> courseTimes = new ArrayList<>();
                // Each picked slot becomes its own item holding one time.
                courseTimes.add(rs.createNewTime());
                // 选择时间的日志
                LogUtil.v("选择时间:" + rs.getStartCourseTime());
                selectCourseHourModel.setCourseTimes(courseTimes);
                selectCourseHourModel.setCourseDate(rs.getCourseDate());
                selectCourseHourModels.add(selectCourseHourModel);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_simple_time, null);
                TextView textTitle = inflate.findViewById(R.id.text_title);

                long courseDate = rs.getCourseDate();
                // Row text is the date, the weekday, then the start and end clock times.
                textTitle.setText(TimeUtil.formatTime(courseDate, TimeUtil.TIME_MONTH_DAY) + "     " + TimeUtil.getWeek(new Date(courseDate)) + "    " + TimeUtil.formatTime(rs.getStartCourseTime(), TimeUtil.CHAT_TIME) + "-" + TimeUtil.formatTime(rs.getEndCourseTime(), TimeUtil.CHAT_TIME));
                llIntentClassTime.addView(inflate);
            }
            userCourseTimeCreateReq.setItems(selectCourseHourModels);
            userCourseTimeCreateReq.setIfBatchOperate(false);
            layoutSelectTimeAction.setVisibility(View.VISIBLE); // 加课重选按钮
        } else {
            layoutSelectTimeAction.setVisibility(View.GONE);
        }
    }

    public void submitCourseOrderSuccess(SubmitCourseOrderResultModel submitCourseOrderResultModel) {
        if (submitCourseOrderResultModel == null) {
            return;
        }
        // Maps the created order into the payment parameter; the actual pay amount is set equal to
        // the order amount.
        OrderParam orderParam = new OrderParam();
        orderParam.setAmount(submitCourseOrderResultModel.getAmount());
        orderParam.setCourseId(submitCourseOrderResultModel.getCourseId());
        orderParam.setId(submitCourseOrderResultModel.getId());
        orderParam.setOrderNo(submitCourseOrderResultModel.getOrderNo());
        orderParam.setRegionId(submitCourseOrderResultModel.getRegionId());
        orderParam.setAppPayType(0);
        orderParam.setActualPayAmount(submitCourseOrderResultModel.getAmount());
        SelectPayTypeActivity.start(this, orderParam);
        // Finished so that backing out of the payment screen does not return to this screen.
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address picker is handled; cancelling keeps the current
        // address.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_CLASS_ADDRESS_CODE) {
            if (data == null) {
                return;
            }
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressInfo");
            if (addressModel != null) {
                regionId = addressModel.getId();
                // Only the street address field is shown, unlike the concatenated course address.
                // The pick becomes the teacher-visit address.
                tempTeacherAddress = addressModel.getAddress();
                tempTeacherAddressId = regionId;
                tvSelectClassArea.setText(tempTeacherAddress);
            }

        }
    }


    /**
     * 显示时间列表
     */
    @OnClick(R.id.btnShowDetail)
    public void showAllTimeAction(View view) {
        // Nothing to show until times have been picked.
        if (userCourseTimeCreateReq == null || userCourseTimeCreateReq.getSelectSize() == 0) {
            toast("暂无数据");
            return;
        }
        int courseHour = getViewModel().model.getCourseHour() * 60 + getViewModel().model.getCourseMinute();
        List<SelectDateData> selectDateList = SelectDateData.changeModel(userCourseTimeCreateReq);
        // Only class type 1 opens the list; other types do nothing here.
        if (courseClassType == 1) {
            ShowSelectUpClassTimeListActivity.start(this.activity, selectDateList, courseHour);
        }
    }

    /**
     * 重新选择上课时间
     */
    @OnClick({R.id.btnTime, R.id.tvSelect})
    public void textEditSelectTime(View view) {
        // Only class type 1 uses intended times, so other types ignore the click.
        if (courseClassType == 1) {
            if (getViewModel().model == null) {
                toast("无效数据");
                return;
            }
            int courseHour = getViewModel().model.getCourseHour() * 60 + getViewModel().model.getCourseMinute();
            SelectOrderClassTimeActivity.start(toString(), this.activity, getViewModel().model.getTotalClassHour(), courseHour, this.getViewModel().model.getTeachingUserId());
        }
    }


    /**
     * 选择上课时间数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTimeEvent(StuOrderSelectTimeEvent event) {
        if (getViewModel().model == null) {
            toast("无效数据");
            return;
        }
        // The tag must equal this instance's toString(), the one passed to
        // SelectOrderClassTimeActivity, so events for other screens are ignored.
        if (TextUtils.equals(event.getTag(), this.toString())) {
            LogUtil.v("确认订单 - 选择时间");
            List<IntendClassTimeModel> list = new ArrayList<>();
            int courseHour = getViewModel().model.getCourseHour() * 60 + getViewModel().model.getCourseMinute();
            if (event.getSelectTimes() != null) {
                Calendar calendar = Calendar.getInstance();
                // Each picked timestamp becomes one slot; the same value is used as its date and
                // its start.
                for (Long timeItem : event.getSelectTimes()) {
                    calendar.setTimeInMillis(timeItem);
                    IntendClassTimeModel intendClassTimeModel = new IntendClassTimeModel();
                    list.add(intendClassTimeModel);
                    intendClassTimeModel.setCourseDate(timeItem);
                    intendClassTimeModel.setStartCourseTime(timeItem);
                    // End is start plus lesson length. For example, 90 minutes adds 90 × 60 × 1000
                    // = 5,400,000 ms.
                    intendClassTimeModel.setEndCourseTime(timeItem + courseHour * 60 * 1000L);
                }
            }
            // Reuses the same rendering path; an empty selection only hides the action buttons.
            getIntentClassTimeSuccess(list);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_order_confirm;
    }


}
