/*
 * Drives the student course order detail screen. It loads the order, runs the agree-to-modify,
 * delete, cancel and confirm actions, and looks up a contact. Every public method runs one service
 * call through HttpService.executeHttp into its own LiveData, and initObserver wires each LiveData
 * to the activity. Agree, delete and cancel all end in the same activity callback,
 * handleStudentCourseOrderSuccess. Confirm instead reloads the detail from this view model, and
 * that result comes back through getStudentCourseOrderDetailModel.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.StudentCourseOrderDetailModel;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.ui.activity.mine.StudentOrderDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class StudentOrderDetailViewModel extends BaseViewModel<StudentOrderDetailActivity> {

    /**
     * One LiveData per request keeps results apart, so each observer reacts only to its own
     * action's outcome.
     */
    private MutableLiveData<HttpResult<StudentCourseOrderDetailModel>> getStudentCourseOrderDetailModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getAgreeModifyStudentCourseOrderModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getDeleteStudentCourseOrderModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCancelStudentCourseOrderModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getConfirmStudentCourseOrderModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<ContactModel>> getContactModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getStudentCourseOrderDetailModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.getStudentCourseOrderDetailSuccess(result.getData());
            }
        });

        // The agree, delete and cancel observers all call the same callback. From that callback
        // alone, the activity cannot tell which of the three actions succeeded.
        getAgreeModifyStudentCourseOrderModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.handleStudentCourseOrderSuccess();
            }
        });

        getDeleteStudentCourseOrderModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.handleStudentCourseOrderSuccess();
            }
        });

        getCancelStudentCourseOrderModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.handleStudentCourseOrderSuccess();
            }
        });

        getConfirmStudentCourseOrderModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){

                // The order id comes from the activity, not from the argument passed to
                // confirmStudentCourseOrder, so owner.getOrderId must return the order being
                // shown. This starts a fresh detail request.
                getStudentCourseOrderDetail(owner.getOrderId());
            }
        });
        getContactModel.observe(owner,result->{
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.getContactSuccess(result.getData());
            }
        });
    }
    /**
     * Also called from the confirm observer to refresh the order after a successful confirm.
     */
    public void getStudentCourseOrderDetail(long orderId){
        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getStudentCourseOrderDetailModel);

            Call<Model<StudentCourseOrderDetailModel>> call = HttpService.getRetrofitService().getStudentCourseOrderDetail(orderId);

            HttpUtil.sendResult(getStudentCourseOrderDetailModel,call);
        });
    }
    /**
     * Each order action wraps orderId in a new StudentCourseOrderParam. Agree, delete, cancel and
     * confirm differ only in the service method they call and the LiveData they write.
     */
    public void agreeModifyStudentCourseOrder(long orderId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getAgreeModifyStudentCourseOrderModel);

            Call<Model<NoneModel>> call = HttpService.getRetrofitService().agreeModifyStudentCourseOrder(new StudentCourseOrderParam(orderId));

            HttpUtil.sendResult(getAgreeModifyStudentCourseOrderModel,call);
        });
    }
    public void deleteStudentCourseOrder(long orderId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getDeleteStudentCourseOrderModel);

            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteStudentCourseOrder(new StudentCourseOrderParam(orderId));

            HttpUtil.sendResult(getDeleteStudentCourseOrderModel,call);
        });
    }
    public void cancelStudentCourseOrder(long orderId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getCancelStudentCourseOrderModel);

            Call<Model<NoneModel>> call = HttpService.getRetrofitService().cancelStudentCourseOrder(new StudentCourseOrderParam(orderId));

            HttpUtil.sendResult(getCancelStudentCourseOrderModel,call);
        });
    }
    public void confirmStudentCourseOrder(long orderId){
        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getConfirmStudentCourseOrderModel);

            Call<Model<NoneModel>> call = HttpService.getRetrofitService().confirmStudentCourseOrder(new StudentCourseOrderParam(orderId));

            HttpUtil.sendResult(getConfirmStudentCourseOrderModel,call);
        });
    }
    public void getContact(){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getContactModel);

            // The contact type is fixed at 1; no argument selects it.
            Call<Model<ContactModel>> call = HttpService.getRetrofitService().getContactByType(1);

            HttpUtil.sendResult(getContactModel,call);
        });

    }
}
