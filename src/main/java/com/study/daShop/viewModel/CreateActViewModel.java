/*
 * Drives the create-or-edit activity screen: it validates activity parameters, sends create,
 * update and detail requests, and shows a date-time picker whose choice is written back to the
 * screen. Each request method posts a load state and then the server's result into its own
 * LiveData. initObserver sends each success to the matching owner callback. A new picker is built
 * on every getActivityTime call and kept in pvTime.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ActivityDetailModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.CreateActivityParam;
import com.study.daShop.ui.activity.teacher.CreateOrEditActActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class CreateActViewModel extends BaseViewModel<CreateOrEditActActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getCreateActModel = new MutableLiveData<>();

    private MutableLiveData<HttpResult<ActivityDetailModel>> getActivityDetailModel = new MutableLiveData<>();

    private MutableLiveData<HttpResult<NoneModel>> getUpdateActModel = new MutableLiveData<>();;
    private TimePickerView pvTime;

    @Override
    protected void initObserver() {
        getCreateActModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.createSuccess();
            }
        });

        getActivityDetailModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getActivityDetailSuccess(result.getData());
            }
        });
        getUpdateActModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.updateSuccess();
            }
        });
    }
    /**
     * The view passed in is handed back unchanged to owner.setBeginAndEndTime, together with the
     * formatted time.
     */
    public void getActivityTime(View view) {
        //时间选择器
        Calendar now_Calendar = Calendar.getInstance();
        Calendar old_Calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January here. Only the date fields change; the
        // lower bound keeps the current time of day.
        old_Calendar.set(1970,0,23);
        Calendar later_Calendar = Calendar.getInstance();
        // The upper bound is the current moment moved one year ahead, with the same month, day and
        // time.
        later_Calendar.set(Calendar.YEAR, now_Calendar.get(Calendar.YEAR)+1);    //设置年
        // The type flags show year, month, day, hour and minute columns and hide seconds, which
        // matches the minute precision of getTime. Outside taps and, through setKeyBackCancelable
        // below, the back key do not close the picker.
        pvTime = new TimePickerBuilder(owner, (date, v) -> {
            Log.i("test3",  "onTimeSelect: time = "+getTime(date));
            owner.setBeginAndEndTime(view,getTime(date));
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年","月","日","时","分", "秒") //默认设置为年月日时分秒
                .setItemVisibleCount(3)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setDividerColor(Color.parseColor("#ffffff"))
                .setContentTextSize(15)
                .setDate(now_Calendar)
                .setLineSpacingMultiplier(3f)
                .setRangDate(old_Calendar,later_Calendar)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#9a9a9a"))
                .setSubmitText("确定")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .build();
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The output is minute-precision in year-month-day hour:minute order, and seconds are
        // dropped. No Locale is passed, so the device default is used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Each check shows a toast and returns before any request is sent. Zero passes both numeric
     * checks, and equal times pass the order check. For example, start 100 with end 99 is
     * rejected, while end 100 is accepted.
     */
    public void createActivity(CreateActivityParam param) {
        if(param.getReturnRate() < 0){
            toast("返利率不能小于0");
            return;
        }
        if(param.getFullGroupNum() < 0){
            toast("满团人数不能小于0");
            return;
        }

        if(param.getEndTime() < param.getStartTime()){
            toast("结束时间不能小于开始时间");
            return;
        }
        HttpService.executeHttp(() -> {
            // The load state is posted before the call is built, so handleDefaultLoad sees loading
            // ahead of the result.
            HttpUtil.sendLoad(getCreateActModel);
            Call<Model<NoneModel>> createActivity = HttpService.getRetrofitService().createActivity(param);
            HttpUtil.sendResult(getCreateActModel, createActivity);
        });
    }


    /**
     * There is no validation here; the id goes straight to the detail request, and a success
     * delivers the model to getActivityDetailSuccess.
     */
    public void getActivityDetail(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getActivityDetailModel);
            Call<Model<ActivityDetailModel>> getActivityDetail = HttpService.getRetrofitService().getActivityDetail(id);
            HttpUtil.sendResult(getActivityDetailModel, getActivityDetail);
        });
    }

    /**
     * Repeats the three checks from createActivity, so a change to one rule has to be made in both
     * methods.
     */
    public void updateActivity(CreateActivityParam param) {
        if(param.getReturnRate() < 0){
            toast("返利率不能小于0");
            return;
        }
        if(param.getFullGroupNum() < 0){
            toast("满团人数不能小于0");
            return;
        }

        if(param.getEndTime() < param.getStartTime()){
            toast("结束时间不能小于开始时间");
            return;
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUpdateActModel);
            Call<Model<NoneModel>> updateActivity = HttpService.getRetrofitService().updateActivity(param);
            HttpUtil.sendResult(getUpdateActModel, updateActivity);
        });
    }
}
