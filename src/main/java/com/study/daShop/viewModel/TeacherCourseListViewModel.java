/*
 * Backs the teacher's course list: fetching a page of courses filtered by status, and changing,
 * deleting or copying one course. Each action has its own LiveData; its method posts a load state
 * and then the call's result there, and the observer registered in initObserver reacts. After a
 * successful status change, delete or copy, the observer shows a toast and reloads page 1 with 10
 * items for the status the fragment currently reports. That reload reaches the fragment through
 * getTeachCourseListSuccess like any other list fetch.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherCourseListFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.httpdata.param.ModifyCourseStatusParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherCourseListViewModel extends BaseViewModel<TeacherCourseListFragment> {
    /**
     * Holds list results; the three other LiveData fields carry the outcomes of single-course
     * actions and hold no data on success.
     */
    private MutableLiveData<HttpResult<Pager<TeacherCourseModel>>> getTeacherCourseModel;
    private MutableLiveData<HttpResult<NoneModel>> getModifyTeacherCourseStatusModel;
    private MutableLiveData<HttpResult<NoneModel>> getDeleteTeacherCourseModel;
    private MutableLiveData<HttpResult<NoneModel>> getCopyTeacherCourseModel;

    public TeacherCourseListViewModel() {
        getTeacherCourseModel = new MutableLiveData<>();
        getModifyTeacherCourseStatusModel = new MutableLiveData<>();
        getDeleteTeacherCourseModel = new MutableLiveData<>();
        getCopyTeacherCourseModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getTeacherCourseModel.observe(owner, result -> {
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                owner.getTeachCourseListSuccess(result.getData());
            } else {
                // Failure is reported as null through the same callback, so a null page tells the
                // fragment the fetch failed.
                owner.getTeachCourseListSuccess(null);
            }
        });

        getModifyTeacherCourseStatusModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("操作成功");
                // The reload always starts from page 1 with size 10, whatever page was showing,
                // and uses owner.getStatus() as read at the moment of success.
                getTeacherCourseList(1, 10, owner.getStatus());
            }
        });

        getDeleteTeacherCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("删除成功");
                getTeacherCourseList(1, 10, owner.getStatus());
            }
        });

        getCopyTeacherCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("复制成功");
                getTeacherCourseList(1, 10, owner.getStatus());
            }
        });
    }

    /**
     * 获取课程列表
     *
     * @param pageNo   当前页码
     * @param pageSize 每页显示条数
     * @param status   课程状态
     */
    public void getTeacherCourseList(int pageNo, int pageSize, int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseModel);
            Call<Model<Pager<TeacherCourseModel>>> call = HttpService.getRetrofitService().getTeacherCourseList(pageNo, pageSize, status);
            HttpUtil.sendResult(getTeacherCourseModel, call);
        });
    }

    /**
     * 修改课程状态
     *
     * @param id     课程ID
     * @param status 状态
     */
    public void modifyTeacherCourseStatus(long id, int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getModifyTeacherCourseStatusModel);
            // This param carries both the course id and the new status; delete and copy below
            // reuse the same param type with only the id.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().modifyTeacherCourseStatus(new ModifyCourseStatusParam(id, status));
            HttpUtil.sendResult(getModifyTeacherCourseStatusModel, call);
        });
    }

    /**
     * 删除课程
     */
    public void deleteTeacherCourse(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteTeacherCourseModel);
            // Only the id is set, through the one-argument constructor.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteTeacherCourse(new ModifyCourseStatusParam(id));
            HttpUtil.sendResult(getDeleteTeacherCourseModel, call);
        });
    }

    /**
     * 复制课程
     *
     * @param id 课程ID
     */
    public void copyTeacherCourse(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCopyTeacherCourseModel);
            // The fragment learns of a copy only through the toast and the list reload in the copy
            // observer; no direct callback is made.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().copyTeacherCourse(new ModifyCourseStatusParam(id));
            HttpUtil.sendResult(getCopyTeacherCourseModel, call);
        });
    }
}
