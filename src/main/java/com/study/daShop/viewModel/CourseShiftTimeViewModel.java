/*
 * Loads the intended class times for one course shift and hands them to the owning activity.
 * loadList marks listData as loading, then runs the request inside HttpService.executeHttp and
 * passes the call to sendResult, which feeds listData. The observer registered in initObserver
 * reacts to each state.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.ui.activity.teacher.CourseShiftTimeShowActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class CourseShiftTimeViewModel extends BaseViewModel<CourseShiftTimeShowActivity> {
    private MutableLiveData<HttpResult<List<IntendClassTimeModel>>> listData=new MutableLiveData<>();

    @Override
    protected void initObserver() {
        listData.observe(owner, new Observer<HttpResult<List<IntendClassTimeModel>>>() {
            @Override
            public void onChanged(HttpResult<List<IntendClassTimeModel>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                // Only a successful result reaches showListResult; load and failure states stop
                // after handleDefaultLoad.
                if (listHttpResult.isSuccess()){
                    owner.showListResult(listHttpResult.getData());
                }
            }
        });
    }
    public void loadList(int selectIndex,long id){
        // setValue is LiveData's main-thread setter, so loadList must be called from the main
        // thread. The load state is set before the request is queued.
        listData.setValue(HttpResult.<List<IntendClassTimeModel>>createLoad());
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<List<IntendClassTimeModel>>> stuCourseShifts = HttpService.getRetrofitService().getStuCourseShifts(id, selectIndex);
                sendResult(listData,stuCourseShifts);
            }
        });
    }
}
