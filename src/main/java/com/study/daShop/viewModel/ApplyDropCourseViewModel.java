/*
 * Backs the refund-request screen. It validates and submits a refund request, loads refund
 * reasons, picks photos through Matisse and uploads files through OssManager. Each request runs
 * inside HttpService.executeHttp, calling sendLoad on a LiveData and then sendResult with the
 * Retrofit call. The observers registered in initObserver pass every result through
 * handleDefaultLoad and report successes to the owning activity. Photo selection runs from
 * selectPhotoBySize through the base class's permission step to onSelectSuccessResult, which hands
 * the chosen paths to the activity.
 */
package com.study.daShop.viewModel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.RefundReasonModel;
import com.study.daShop.httpdata.param.ApplyAfterSaleParam;
import com.study.daShop.ui.activity.mine.ApplyDropCourseActivity;
import com.study.daShop.util.OssManager;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.zhihu.matisse.Matisse;

import java.util.List;

import retrofit2.Call;

public class ApplyDropCourseViewModel extends BaseViewModel<ApplyDropCourseActivity> {

    /**
     * Carries the loading state and result of the refund submission; its observer calls
     * applyAfterSaleSuccess only when the result is a success.
     */
    private MutableLiveData<HttpResult<NoneModel>> getApplyAfterSaleModel = new MutableLiveData<>();
    /**
     * Carries the refund reason list; on success the activity receives the list taken from
     * getData.
     */
    private MutableLiveData<HttpResult<List<RefundReasonModel>>> getRefundReasonListModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getApplyAfterSaleModel.observe(owner, (HttpResult<NoneModel> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.applyAfterSaleSuccess();
            }
        });

        getRefundReasonListModel.observe(owner, (HttpResult<List<RefundReasonModel>> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getRefundReasonListSuccess(result.getData());
            }
        });
    }

    /**
     * Stores the count in the inherited selectPhotoSize before the permission step runs, so the
     * value is already set when selection starts.
     */
    public void selectPhotoBySize(int size) {
        selectPhotoSize = size;
        toSelectPhotoPermission();
    }

    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        // A null Intent is ignored. requestCode is not checked, so any selection result is read as
        // Matisse paths.
        if (data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            owner.selectPhotoSuccess(paths);
        }
    }

    // 申请退款
    public void applyAfterSale(ApplyAfterSaleParam param) {
        // A null param returns without a toast. Each check below shows a message and stops at the
        // first failure.
        if (param == null){
            return;
        }
        if (TextUtils.isEmpty(param.getRefundExplain())) {
            toast("退款说明不能为空");
            return;
        }
        // Empty or non-numeric hours count as 0; zero and negative hours are rejected.
        Double refundClassHour = NumberUtil.toDouble(param.getRefundClassHour());
        // For example "1.5" passes, while "0" or "-2" stop here with the toast.
        if (refundClassHour == null || refundClassHour <= 0) {
            toast("退款课时必须大于0");
            return;
        }
        LoadingUtil.hide();
        HttpService.executeHttp(() -> {
            // sendLoad runs before the call is built and sendResult runs after it, both on the
            // LiveData the observer watches.
            HttpUtil.sendLoad(getApplyAfterSaleModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().applyAfterSale(param);
            HttpUtil.sendResult(getApplyAfterSaleModel, call);
        });
    }

    // 获取退款原因列表
    public void getRefundReasonList(long applyRefundId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getRefundReasonListModel);
            Call<Model<List<RefundReasonModel>>> call = HttpService.getRetrofitService()
                    .getRefundReasonList(applyRefundId);
            HttpUtil.sendResult(getRefundReasonListModel, call);
        });
    }

    // 获取上传文件凭证
    public void getCredentials() {
        // The two numeric arguments go to OssManager unchanged, and the list it returns goes
        // straight to the activity's getCredentialsSuccess.
        OssManager.getInstance(owner)
                .getCredentialsWithBatch(3, 6, list -> owner.getCredentialsSuccess(list));
    }

    // 上传文件
    public void uploadFile(String key, String filePath) {
        LoadingUtil.showDefault(owner);
        LogUtil.v("fileKey = " + key);
        // The callback receives the uploaded file's URL but only logs it; the activity is given
        // the key the file was uploaded under.
        OssManager.getInstance(owner).uploadFile(key, filePath, fileUrl -> {
            LogUtil.v("uploadFile---fileUrl = " + fileUrl);
            owner.saveFileUrl(key);
        });
    }
}
