/*
 * Edits a teacher's course order: it loads the order's detail after modification, submits a
 * modification, and sends a consult request. Each method posts a load state and then the result
 * into its own LiveData, and initObserver maps each success to one owner callback. A successful
 * consult calls owner.modifyTeacherCourseOrder(), so in that flow the consult request comes before
 * the owner's modify step.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.EditTeacherOrderActivity;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailAfterModifyModel;
import com.study.daShop.httpdata.param.ModifyTeacherCourseOrderParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/*
 *编辑老师课程订单逻辑
 *
 **/
public class EditTeacherOrderViewModel extends BaseViewModel<EditTeacherOrderActivity> {

    private MutableLiveData<HttpResult<TeacherCourseOrderDetailAfterModifyModel>> getTeacherCourseOrderAfterDetailModifyModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getModifyTeacherCourseOrderModel = new MutableLiveData<>();

    /**
     * Holds the consult result. Its success leads into the owner's modify step instead of a plain
     * success callback.
     */
    private MutableLiveData<HttpResult<NoneModel>> getTeacherCourseOrderConsultModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getTeacherCourseOrderAfterDetailModifyModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getTeacherCourseOrderAfterDetailModifySuccess(result.getData());
            }
        });
        // A successful modification carries no data; the owner is only told that it succeeded.
        getModifyTeacherCourseOrderModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getModifyTeacherCourseOrderSuccess();
            }
        });


        getTeacherCourseOrderConsultModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // The result is a NoneModel, so no data reaches the owner. Its no-argument
                // modifyTeacherCourseOrder continues from its own state.
                owner.modifyTeacherCourseOrder();
            }
        });
    }

    public void getTeacherCourseOrderAfterDetailModify(long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseOrderAfterDetailModifyModel);
            Call<Model<TeacherCourseOrderDetailAfterModifyModel>> getTeacherCourseOrderDetailAfterModify = HttpService.getRetrofitService().getTeacherCourseOrderDetailAfterModify(orderId);
            HttpUtil.sendResult(getTeacherCourseOrderAfterDetailModifyModel, getTeacherCourseOrderDetailAfterModify);
        });
    }


    /**
     * param is passed to the service without any checks in this class.
     */
    public void modifyTeacherCourseOrder(ModifyTeacherCourseOrderParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getModifyTeacherCourseOrderModel);
            Call<Model<NoneModel>> modifyTeacherCourseOrder = HttpService.getRetrofitService().modifyTeacherCourseOrder(param);
            HttpUtil.sendResult(getModifyTeacherCourseOrderModel, modifyTeacherCourseOrder);
        });
    }


    public void teacherCourseOrderConsult(long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseOrderConsultModel);
            // orderId is wrapped in a TeacherCourseOrderParam here, while the detail request takes
            // the raw id.
            Call<Model<NoneModel>> teacherCourseOrderConsult = HttpService.getRetrofitService().teacherCourseOrderConsult(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getTeacherCourseOrderConsultModel, teacherCourseOrderConsult);
        });
    }
}
