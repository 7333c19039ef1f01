/*
 * Drives the teacher's view of one custom-course request: loading its details, sending a quote for
 * it, and updating an accepted quote. Each action posts a load state and then the call's result
 * into its own LiveData, and the observers in initObserver pass successful data to
 * TeacherCustomCourseDetailFragment. The two write methods build a ReceiptIntentParam on the
 * calling thread before the request starts.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherCustomCourseDetailFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.TeacherCustomCourseDetailModel;
import com.study.daShop.httpdata.param.ReceiptIntentParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherCustomCourseDetailViewModel extends BaseViewModel<TeacherCustomCourseDetailFragment> {
    private MutableLiveData<HttpResult<TeacherCustomCourseDetailModel>> getTeacherCustomCourseDetailModel;
    /**
     * The quote request returns a String on success, which is handed unchanged to
     * receiptIntentSuccess.
     */
    private MutableLiveData<HttpResult<String>> getReceiptIntentModel;
    private MutableLiveData<HttpResult<NoneModel>> getUpdateIntentReceiptModel;

    public TeacherCustomCourseDetailViewModel() {
        getTeacherCustomCourseDetailModel = new MutableLiveData<>();
        getReceiptIntentModel = new MutableLiveData<>();
        getUpdateIntentReceiptModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getTeacherCustomCourseDetailModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getTeacherCustomCourseDetailSuccess(result.getData());
            }
        });

        getReceiptIntentModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.receiptIntentSuccess(result.getData());
            }
        });

        getUpdateIntentReceiptModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // No data is passed on, since the update endpoint returns NoneModel.
                owner.updateIntentReceiptSuccess();
            }
        });
    }

    /**
     * 获取定制课详情
     *
     * @param customCourseId 对应定制课ID
     */
    public void getTeacherCustomCourseDetail(long customCourseId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCustomCourseDetailModel);
            Call<Model<TeacherCustomCourseDetailModel>> call = HttpService.getRetrofitService().getTeacherCustomCourseDetail(customCourseId);
            HttpUtil.sendResult(getTeacherCustomCourseDetailModel, call);
        });
    }


    /**
     * 接收意向单
     *
     * @param customCourseId 定制课ID
     * @param price          价格
     * @param addressId      位置ID
     */
    public void receiptIntent(long customCourseId, String price, String content, Long addressId) {
        // The param is built before executeHttp, so an error while parsing the price is thrown on
        // the caller's thread and no request is sent.
        ReceiptIntentParam param = new ReceiptIntentParam();
        // addressId is a boxed Long, so a null value is passed straight into the param.
        param.setAddressId(addressId);
        param.setContent(content);
        param.setCustomCourseId(customCourseId);
        // price must be a decimal string: "150" becomes 150.0 and "99.5" stays 99.5, while a blank
        // or non-numeric string throws NumberFormatException and a null one throws
        // NullPointerException.
        param.setPrice(Double.parseDouble(price));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReceiptIntentModel);
            Call<Model<String>> call = HttpService.getRetrofitService().receiptIntent(param);
            HttpUtil.sendResult(getReceiptIntentModel, call);
        });
    }

    /**
     * @param addressId 发起意向单的导师的位置ID
     * @param id        意向成功收到的报价单对应的ID
     * @param price     开课接受报价
     */
    public void updateIntentReceipt(Long addressId, Long id, String price) {
        // Unlike receiptIntent, this sets the quote's own id and leaves customCourseId and content
        // unset.
        ReceiptIntentParam param = new ReceiptIntentParam();
        param.setAddressId(addressId);
        param.setId(id);
        // Same parsing rule as receiptIntent: a non-numeric price throws before any request is
        // made.
        param.setPrice(Double.parseDouble(price));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUpdateIntentReceiptModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().updateIntentReceipt(param);
            HttpUtil.sendResult(getUpdateIntentReceiptModel, call);
        });
    }
}
