/*
 * Shows the class sessions of one order in a list sorted by class period, and lets the user sign
 * in, confirm a class or pick a new time for a session. initView reads the order id and teaching
 * method from the launching intent, wires the adapter's button callbacks and asks the view model
 * for the list. getClassRecordSuccess and signOrConfirmClassSuccess are the public entry points
 * for results. Rescheduling takes two steps: onModifyTime stores the session id in editTimeId and
 * opens the time picker, and the chosen time comes back later as an event that selectTimeEvent
 * matches by this activity's toString tag.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.ClassRecordAdapter;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.ClassRecordModel;
import com.study.daShop.httpdata.model.LocationModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.ClassRecordViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassRecordActivity extends DefActivity {


    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * 订单id
     */
    public static final String ORDER_ID = "orderId";

    /**
     * Private key, so only start puts this extra; when it is absent, initView falls back to 1.
     */
    private static final String TEACHING_METHODS = "teachingMethods";

    private long orderId;
    private int teachingMethods;

    private List<ClassRecordModel> dataList;
    private ClassRecordAdapter adapter;

    /**
     * 修改时间的 id
     */
    private long editTimeId = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_class_record;
    }

    @Override
    public void initView() {
        // Becomes -1 when the extra is absent, and that value is still sent to the view model.
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        teachingMethods = getIntent().getIntExtra(TEACHING_METHODS, 1);
        dataList = new ArrayList<>();
        adapter = new ClassRecordAdapter(dataList);
        adapter.setTeachingMethods(teachingMethods);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);

        adapter.setOnClickClassRecordBtnListener(new ClassRecordAdapter.OnClickClassRecordBtnListener() {
            @Override
            public void onSignIn(int position) {
                // Ids are turned into strings here and parsed back in signIn and confirmClass,
                // with 0 as the default when parsing fails.
                signIn(dataList.get(position).getId() + "");
            }

            @Override
            public void onConfirmClass(int position) {
                confirmClass(dataList.get(position).getId() + "");
            }

            @Override
            public void onModifyTime(int position) {
                editTimeId = dataList.get(position).getId();

                // The tag is this activity's toString, which selectTimeEvent compares against so
                // that time events meant for other screens are ignored.
                SelectOrderClassTimeActivity.start(ClassRecordActivity.this.toString(),
                        activity, 1, 60, dataList.get(position).getTeachingUserId());
            }
        });

        getViewModel().getClassRecordList(orderId);
    }

    @Override
    public ClassRecordViewModel getViewModel() {
        return createViewModel(ClassRecordViewModel.class);
    }

    public static void start(Activity activity, long orderId, int teachingMethods) {
        Intent intent = new Intent(activity, ClassRecordActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(TEACHING_METHODS, teachingMethods);
        activity.startActivity(intent);
    }

    public void getClassRecordSuccess(List<ClassRecordModel> data) {
        // The old rows are not cleared on an empty or null result; the empty view is only made
        // visible.
        if (data == null || data.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        dataList.clear();

        // Sorts the incoming list in place, ascending by class period; for example, periods 3, 1,
        // 2 become 1, 2, 3 before being copied into dataList.
        Collections.sort(data, (item1, item2) -> item1.getClassPeriod() - item2.getClassPeriod());

        dataList.addAll(data);
        adapter.notifyDataSetChanged();

    }

    public void signOrConfirmClassSuccess() {
        toast("操作成功");
        // Reloads the whole list so the affected session shows its new state.
        getViewModel().getClassRecordList(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTimeEvent(StuOrderSelectTimeEvent event) {
        // Events carrying any other tag belong to other screens and are skipped.
        if (TextUtils.equals(event.getTag(), toString())) {
            LogUtil.v("确认订单 - 修改时间");
            List<Long> selectTimes = event.getSelectTimes();
            if (selectTimes == null || selectTimes.size() == 0) {
                toast("请选择时间");
                return;
            }
            // Only the first selected time is used, paired with the session id stored by
            // onModifyTime.
            long id = selectTimes.get(0);
            getViewModel().editCourseTime(editTimeId, id);
        }
    }


    private void confirmClass(String id) {
        ClassRecordParam param = new ClassRecordParam();
        param.setId(NumberUtil.toLong(id, 0));
        // The current user type chooses between the student and teacher confirm calls; signIn
        // branches the same way.
        if (AppUtil.get().isStuType()) {
            getViewModel().confirmStudentClass(param);
        } else {
            getViewModel().confirmTeacherClass(param);
        }
    }

    private void signIn(String id) {
        ClassRecordParam param = new ClassRecordParam();
        // Location is optional; without it the param is sent with only the id set.
        LocationModel locationModel = AppUserUtil.getInstance().getLocationData();
        if (locationModel != null) {
            param.setLatitude(locationModel.getLatitude());
            param.setLongitude(locationModel.getLongitude());
        }
        param.setId(NumberUtil.toLong(id, 0));
        if (AppUtil.get().isStuType()) {
            getViewModel().signStudentClass(param);
        } else {
            getViewModel().signTeacherClass(param);
        }
    }
}
