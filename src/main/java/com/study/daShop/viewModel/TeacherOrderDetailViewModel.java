/*
 * Drives the teacher's order detail screen: each public request method posts a loading state to
 * its own LiveData, runs a Retrofit call inside HttpService.executeHttp, and posts the result to
 * that same LiveData. initObserver subscribes the owning activity to every one of those LiveData
 * objects, so each result goes through handleDefaultLoad and, on success, reaches one owner
 * callback. Accepting and rejecting share a single callback. A successful phone change reloads the
 * detail using owner.getOrderId(), so the owner must be able to supply an order id whenever
 * modifyTeachingUserPhone is used.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailModel;
import com.study.daShop.httpdata.param.ModifyTeachingUserPhoneParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.activity.teacher.TeacherOrderChildDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherOrderDetailViewModel extends BaseViewModel<TeacherOrderChildDetailActivity> {

    /**
     * Each LiveData below carries one request's loading and result states; the observer registered
     * in initObserver is its only reader in this class.
     */
    private MutableLiveData<HttpResult<TeacherCourseOrderDetailModel>> getTeacherCourseOrderDetailModel =new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getReceiptTeacherCourseOrderModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getRejectTeacherCourseOrderModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<ContactModel>> getContactModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getModifyTeachingUserPhoneModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getTeacherCourseOrderConsultModel=new MutableLiveData<>();


    @Override
    protected void initObserver() {
        // Accepting or rejecting an order calls back through receiptOrRejectTeacherCourseOrderSuccess.
        getReceiptTeacherCourseOrderModel.observe(owner,(result)->{
            // handleDefaultLoad runs for every state before the success check, so loading and
            // failure states are left to the base class and only a success reaches the owner.
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.receiptOrRejectTeacherCourseOrderSuccess();
            }
        });
        getRejectTeacherCourseOrderModel.observe(owner,(result)->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.receiptOrRejectTeacherCourseOrderSuccess();
            }
        });
        getTeacherCourseOrderDetailModel.observe(owner,(result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getTeacherCourseOrderDetailSuccess(result.getData());
            }
        }));

        getContactModel.observe(owner,(result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getContactSuccess(result.getData());
            }
        }));

        getModifyTeachingUserPhoneModel.observe(owner,(result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                // After the toast the detail is fetched again so the screen shows the new phone;
                // the order id from the owner is what gets passed to getTeacherCourseOrderDetail.
                toast("修改成功");
                getTeacherCourseOrderDetail(owner.getOrderId());
            }
        }));

        getTeacherCourseOrderConsultModel.observe(owner,(result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                toast("操作成功");
                owner.teacherCourseOrderConsultSuccess();
            }
        }));
    }

    /**
     * sendLoad is posted before the call is built, so the observer shows the loading state before
     * the result arrives on the same LiveData.
     */
    public void receiptTeacherCourseOrder(long orderId){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReceiptTeacherCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().receiptTeacherCourseOrder(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getReceiptTeacherCourseOrderModel,call);
        });
    }

    public void rejectTeacherCourseOrder(long orderId){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getRejectTeacherCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().rejectTeacherCourseOrder(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getRejectTeacherCourseOrderModel,call);
        });
    }

    /**
     * The argument goes unchanged to the Retrofit service's getTeacherCourseOrderDetail; the
     * phone-change observer passes owner.getOrderId() here.
     */
    public void getTeacherCourseOrderDetail(long courseId){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseOrderDetailModel);
            Call<Model<TeacherCourseOrderDetailModel>> detail =
                    HttpService.getRetrofitService().getTeacherCourseOrderDetail(courseId);
            HttpUtil.sendResult(getTeacherCourseOrderDetailModel,detail);
        });
    }

    public void getContact(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getContactModel);
            // Always asks for contact type 1; a success is handed to owner.getContactSuccess.
            Call<Model<ContactModel>> call = HttpService.getRetrofitService().getContactByType(1);
            HttpUtil.sendResult(getContactModel,call);
        });
    }

    /**
     * The id and phone are wrapped in ModifyTeachingUserPhoneParam as given, with no check on the
     * phone text here.
     */
    public void modifyTeachingUserPhone(long id,String phone){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getModifyTeachingUserPhoneModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().modifyTeachingUserPhone(
                    new ModifyTeachingUserPhoneParam(id,phone));

            HttpUtil.sendResult(getModifyTeachingUserPhoneModel,call);
        });
    }

    /**
     * A success shows a toast and then calls owner.teacherCourseOrderConsultSuccess, which
     * receives no data.
     */
    public void teacherCourseOrderConsult(long orderId){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseOrderConsultModel);
            Call<Model<NoneModel>> call =
                    HttpService.getRetrofitService().teacherCourseOrderConsult(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getTeacherCourseOrderConsultModel,call);
        });
    }
}
