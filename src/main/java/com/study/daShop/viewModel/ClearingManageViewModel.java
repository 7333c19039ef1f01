/*
 * Supports a settlement screen. It fetches a total settlement amount and a paged list of
 * course-order settlements that can be filtered by a start and end time. It also owns a year-month
 * picker that returns the chosen month to the activity. The picker is built inside initObserver,
 * so showDate does nothing until that has run. Each request posts a loading state and then its
 * result into its own LiveData, which forwards successful data to the activity.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseOrderSettlementModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.ClearingManageActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class ClearingManageViewModel extends BaseViewModel<ClearingManageActivity> {

    private TimePickerView timePickerView;
    /**
     * The server returns the total amount as a String, and it is passed to the activity as is.
     */
    private MutableLiveData<HttpResult<String>> getCourseOrderSettlementAmountModel = new MutableLiveData<>();
    /**
     * One page of settlement records wrapped in a Pager.
     */
    private MutableLiveData<HttpResult<Pager<CourseOrderSettlementModel>>> getCourseOrderSettlementModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getCourseOrderSettlementAmountModel.observe(owner, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess()){
                owner.getCourseOrderSettlementAmountSuccess(result.getData());
            }
        });

        getCourseOrderSettlementModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.getCourseOrderSettlementSuccess(result.getData());
            }
        });
        // The picker needs owner as its context, so it is built here, where owner is set.
        initDatePickView();
    }

    //初始化时间选择器
    private void initDatePickView(){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();//设置结束时间
        // Calendar months start at 0, so 0 is January and 11 is December; these bounds limit how
        // far the picker can scroll.
        startDate.set(1990, 0, 1);//起始时间
        endDate.set(2045, 11, 31);//终点时间

        //时间选择器
        timePickerView = new TimePickerBuilder(owner, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The activity gets both a display label and the epoch milliseconds of the chosen
                // date, the second being usable as a filter bound.
                owner.setDateContent(getTime(date), date.getTime());
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    public void showDate(){
        // Guards against a call made before initDatePickView has run.
        if (timePickerView != null){
            timePickerView.show();
        }
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern gives a four-digit year, 年, a two-digit month and 月; days are left out,
        // matching the year-and-month columns of the picker.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    //获取结算总数据
    public void getCourseOrderSettlementAmount(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCourseOrderSettlementAmountModel);
            Call<Model<String>> result = HttpService.getRetrofitService().getCourseOrderSettlementAmount();
            HttpUtil.sendResult(getCourseOrderSettlementAmountModel, result);
        });
    }

    //结算课程列表
    public void getCourseOrderSettlement(int pageNum, int pageSize, Long startDate, Long endDate){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCourseOrderSettlementModel);
            Call<Model<Pager<CourseOrderSettlementModel>>> result = HttpService.getRetrofitService().getCourseOrderSettlementList(pageNum, pageSize, startDate, endDate);
            HttpUtil.sendResult(getCourseOrderSettlementModel, result);
        });
    }
}
