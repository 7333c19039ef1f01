/*
 * Loads a teacher's paged course list and saves a new course order for the sort screen. Each
 * request method runs through HttpService.executeHttp and writes into its own LiveData. The
 * observers set up in initObserver forward those results to SortCourseActivity. A successful
 * reorder leads the activity to request its list again, and that list comes back through
 * getTeacherCourseModel.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.httpdata.param.ModifySortParam;
import com.study.daShop.ui.activity.teacher.SortCourseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class SortCourseViewModel extends BaseViewModel<SortCourseActivity> {

    private MutableLiveData<HttpResult<Pager<TeacherCourseModel>>> getTeacherCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getModifySortModel = new MutableLiveData<>();
    @Override
    protected void initObserver() {
        // This observer skips handleDefaultLoad. Load results are dropped by the early return, and
        // every other outcome reaches the activity. On failure the pager argument is null, so
        // getTeachCourseListSuccess must accept null.
        getTeacherCourseModel.observe(owner,result->{
            if (result.isLoad()){
                return;
            }
            if (result.isSuccess()){
                owner.getTeachCourseListSuccess(result.getData());
            }else {
                owner.getTeachCourseListSuccess(null);
            }
        });

        getModifySortModel.observe(owner,result->{

            handleDefaultLoad(result);

            if (result.isSuccess()){

                toast("排序成功");
                // After a successful reorder, the activity reloads its list from page 1.
                owner.getTeacherCourseList(1);
            }

        });
    }
    /**
     * pageNum, pageSize and type go to the service's getTeacherCourseList as given; no range check
     * is done here.
     */
    public void getTeacherCourseList(int pageNum,int pageSize,int type){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getTeacherCourseModel);

            Call<Model<Pager<TeacherCourseModel>>> call = HttpService.getRetrofitService().getTeacherCourseList(pageNum,pageSize,type);

            HttpUtil.sendResult(getTeacherCourseModel,call);

        });

    }
    /**
     * The whole list of ModifySortParam entries is sent in one call. Nothing here checks for an
     * empty or null list.
     */
    public void modifySort(List<ModifySortParam> params){
        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getModifySortModel);

            Call<Model<NoneModel>> call = HttpService.getRetrofitService().modifySort(params);

            HttpUtil.sendResult(getModifySortModel,call);
        });

    }
}
