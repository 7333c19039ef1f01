/*
 * Supplies the paged custom course list for a student fragment and lets the user delete a course
 * or cancel its teacher. getCustomCourse pages by pageNum, pageSize and tabIndex. The list
 * observer shows loading itself through owner.showLoad instead of calling handleDefaultLoad. Both
 * the delete and the cancel observers end in handleCustomCourseSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.mine.StudentCustomCourseFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.DeleteCustomCourseParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CustomCourseViewModel extends BaseViewModel<StudentCustomCourseFragment> {

    private MutableLiveData<HttpResult<Pager<CustomCourseModel>>> getCustomCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getDeleteCustomCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCancelCurrentTeacherModel = new MutableLiveData<>();

    //观察数据的变化
    @Override
    protected void initObserver() {
        getCustomCourseModel.observe(owner,result -> {
            // Every non-load state ends in getCustomCourseDataSuccess: it gets the page on success
            // and null otherwise, so that callback must accept null.
            if(result.isLoad()){
                owner.showLoad();
            }else{
                if (result.isSuccess()) {
                    owner.getCustomCourseDataSuccess(result.getData());
                }else{
                    owner.getCustomCourseDataSuccess(null);
                }
            }

        });
        getDeleteCustomCourseModel.observe(owner,result -> {
            handleDefaultLoad(result);
            // This observer checks isLoadFinish rather than isSuccess, which the cancel observer
            // uses, so the callback follows the end of loading and not success alone.
            if (result.isLoadFinish()) {
                owner.handleCustomCourseSuccess();
            }
        });

        getCancelCurrentTeacherModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.handleCustomCourseSuccess();
            }
        });
    }

    /**
     * tabIndex travels with the page numbers, so every tab shares this one LiveData and its single
     * observer.
     */
    public void getCustomCourse(int pageNum,int pageSize,int tabIndex) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCustomCourseModel);
            Call<Model<Pager<CustomCourseModel>>> getCustomCourse = HttpService.getRetrofitService().getCustomCourseList(pageNum,pageSize,tabIndex);
            HttpUtil.sendResult(getCustomCourseModel, getCustomCourse);
        });
    }

    public void deleteCustomCourse(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteCustomCourseModel);
            Call<Model<NoneModel>> deleteCustomCourse = HttpService.getRetrofitService().deleteCustomCourse(new DeleteCustomCourseParam(id));
            HttpUtil.sendResult(getDeleteCustomCourseModel, deleteCustomCourse);

        });
    }

    public void cancelCurrentTeacher(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCancelCurrentTeacherModel);
            // Uses the same DeleteCustomCourseParam wrapper as deleteCustomCourse; only the
            // service method differs.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().cancelCurrentTeacher(new DeleteCustomCourseParam(id));
            HttpUtil.sendResult(getCancelCurrentTeacherModel, call);

        });
    }
}
