/*
 * Backs the study tab by fetching which dates in a range have classes, fetching the class records
 * for one date, and sending sign-in and confirm requests for a class record. Date results are
 * cached in courseDateModels and the fragment is told to refresh, after which it can ask
 * hasCourseDate about each calendar day. Sign and confirm requests attach the stored location when
 * there is one. On success their observers pass back whatever signIndex or submitIndex holds when
 * the result arrives.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.fragment.StudyTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseDateModel;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.LocationModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppTimeUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

public class StudyTabViewModel extends BaseViewModel<StudyTabFragment> {

    private MutableLiveData<HttpResult<List<CourseDateModel>>> classDateListData = new MutableLiveData();
    private MutableLiveData<HttpResult<List<CourseOrderClassRecordForStudentRsp>>> classItemData = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> signData = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> submitData = new MutableLiveData();

    /**
     * Both start at -1 and are not changed in this class; the value held when a sign or confirm
     * result succeeds is what the fragment receives.
     */
    public int signIndex = -1;
    public int submitIndex = -1;
    /**
     * Latest class-date list; it is null before any fetch and after a failed one, which makes
     * hasCourseDate answer false for every day.
     */
    private List<CourseDateModel> courseDateModels;

    @Override
    protected void initObserver() {

        classDateListData.observe(owner, new Observer<HttpResult<List<CourseDateModel>>>() {
            @Override
            public void onChanged(HttpResult<List<CourseDateModel>> result) {
                // Load states are skipped, so the calendar refreshes once per request, after the
                // final result.
                if(result.isLoad()){
                    return;
                }


                if(result.isSuccess()){
                    courseDateModels = result.getData();
                }else {
                    // Clearing on failure stops dates from an earlier range staying marked after a
                    // failed fetch.
                    courseDateModels = null;
                }
                // Runs on both success and failure, so the calendar redraws with either the new
                // dates or none.
                owner.refreshDate();
            }
        });

        classItemData.observe(owner, new Observer<HttpResult<List<CourseOrderClassRecordForStudentRsp>>>() {
            @Override
            public void onChanged(HttpResult<List<CourseOrderClassRecordForStudentRsp>> result) {
                if(result.isLoad()){
                    return;
                }

                if(result.isSuccess()){
                    owner.showClassList(result.getData());
                }else {
                    // Passing null on failure lets the fragment clear the list rather than keep
                    // the previous date's classes.
                    owner.showClassList(null);
                }
            }
        });

        signData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                // Unlike the two fetch observers, sign and confirm pass every emission, load state
                // included, to handleDefaultLoad before the early return.
                handleDefaultLoad(result);
                if(result.isLoad()){
                    return;
                }

                if(result.isSuccess()){
                    owner.signResult(signIndex);
                }
            }
        });

        submitData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if(result.isLoad()){
                    return;
                }

                if(result.isSuccess()){
                    owner.submitResult(submitIndex);
                }
            }
        });
    }

    public void getCourseListByDate(long startDate,long stopDate){
        HttpService.executeHttp(()->{
            sendLoad(classDateListData);
            sendResult(classDateListData,HttpService.getRetrofitService().stuListClassCourseDate(startDate,stopDate));
        });
    }

    public void getCourseItem(long courseDate){
        HttpService.executeHttp(()->{
            sendLoad(classItemData);
            sendResult(classItemData,HttpService.getRetrofitService().stuClassRecordList(courseDate));
        });
    }

    /**
     * Builds the param on the calling thread before the request is queued; the id is parsed from
     * the string with 0L given to NumberUtil.toLong as the fallback.
     */
    public void toSign(String orderItemId){
        ClassRecordParam param = new ClassRecordParam();
        param.setId(NumberUtil.toLong(orderItemId, 0L));

        LocationModel locationModel = AppUserUtil.getInstance().getLocationData();
        // If no location is stored, latitude and longitude stay unset on the param and the request
        // is still sent.
        if(locationModel != null){
            param.setLatitude(locationModel.getLatitude());
            param.setLongitude(locationModel.getLongitude());
        }
        HttpService.executeHttp(()->{
            sendLoad(signData);
            sendResult(signData,HttpService.getRetrofitService().signStudentClass(param));
        });
    }

    /**
     * Builds the param the same way as toSign, but sends it to the confirm endpoint and reports
     * through submitData.
     */
    public void toSubmit(String orderItemId){
        ClassRecordParam param = new ClassRecordParam();
        param.setId(NumberUtil.toLong(orderItemId, 0L));

        LocationModel locationModel = AppUserUtil.getInstance().getLocationData();
        if(locationModel != null){
            param.setLatitude(locationModel.getLatitude());
            param.setLongitude(locationModel.getLongitude());
        }
        HttpService.executeHttp(()->{
            sendLoad(submitData);
            sendResult(submitData,HttpService.getRetrofitService().confirmStudentClass(param));
        });
    }

    /**
     * Turns the calendar day into a time value with AppTimeUtil.getTimeLong and looks for an exact
     * match with each model's course date; a null or empty list returns false. A day matches only
     * if getTimeLong yields exactly the long the server sent as courseDate, so values that differ
     * in any unit never match.
     */
    public boolean hasCourseDate(int year, int month, int day) {
        if(courseDateModels != null && !courseDateModels.isEmpty()){
            LogUtil.v("开始对比日历对比" + String.format("%s-%s-%s", year, month, day));
            long date = AppTimeUtil.getTimeLong(year, month, day);
            for(CourseDateModel model : courseDateModels){
                if(date == model.getCourseDate()){
                    return true;
                }
            }
        }
        return false;
    }
}
