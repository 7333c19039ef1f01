/*
 * Backs the bank-card editing screen: it loads the list of bank names, sends a verification code
 * and submits the updated card, each through its own LiveData. A successful bank-name load builds
 * the selection picker, which showBankNamePickerView opens later. A sent code starts the owner's
 * countdown, and a successful update notifies the owner. Each request posts a load state and then
 * the call's result, and every observer runs the default load handling first.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.BankNameModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.UpdateBankCardParam;
import com.study.daShop.ui.activity.mine.SetBankCardActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SetBankCardViewModel extends BaseViewModel<SetBankCardActivity> {

    private MutableLiveData<HttpResult<List<BankNameModel>>> getBankNameListModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCaptchaModel=new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getUpdateBankCardModel=new MutableLiveData<>();
    /**
     * Stays null until a bank-name list with at least one entry arrives, and is replaced by each
     * later non-empty list.
     */
    private OptionsPickerView bankNamePickerView;

    @Override
    protected void initObserver() {
        getBankNameListModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                initBankNamePickerView(httpResult.getData());
            }
        });
        getCaptchaModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.startCountDown();
                toast("验证码发送成功");
            }
        });
        getUpdateBankCardModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.updateBankCardSuccess();
            }
        });
    }

    /**
     * Names are added in list order, so the picker index options1 points at the same entry in
     * bankNameModelList. The owner is passed the full model rather than just the name.
     */
    private void initBankNamePickerView(List<BankNameModel>bankNameModelList){
        List<String> bankNameList = new ArrayList<>();
        // A null or empty list builds nothing and leaves any earlier picker in place.
        if (bankNameModelList != null && bankNameModelList.size()>0) {
            for (BankNameModel bankNameModel: bankNameModelList) {
                bankNameList.add(bankNameModel.getBankName());
            }
            bankNamePickerView = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    owner.setSelectedBankName(bankNameModelList.get(options1));
                }
            })
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#9A9A9A"))
                    .setSubmitColor(Color.parseColor("#CD2A2A"))
                    .setSubmitText("确定")
                    .setBgColor(-1)
                    .setTitleBgColor(-1)
                    .setDividerColor(Color.parseColor("#e6e6e6"))
                    .build();
            bankNamePickerView.setPicker(bankNameList);
        }
    }

    public void showBankNamePickerView(){
        // Does nothing before the bank names have loaded, or while the picker is already open, so
        // show is not called twice on one dialog.
        if (bankNamePickerView != null && !bankNamePickerView.isShowing()) {
            bankNamePickerView.show();
        }
    }

    /****************************接口请求****************************/
    public void getBankNameList(){
        // Must succeed before showBankNamePickerView can open anything, since the picker is built
        // from this result.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getBankNameListModel);
            Call<Model<List<BankNameModel>>> call = HttpService.getRetrofitService().getBankNameList();
            HttpUtil.sendResult(getBankNameListModel,call);
        });
    }

    public void sendCaptcha(){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getCaptchaModel);
            // The request carries no parameters; its success reaches the observer, which starts
            // the owner's countdown and toasts.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().getUpdateBankCardCaptcha();
            HttpUtil.sendResult(getCaptchaModel,call);
        });
    }

    public void updateBankCard(UpdateBankCardParam updateBankCardParam){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getUpdateBankCardModel);
            // The caller's param object is sent as given; success reaches the owner through
            // updateBankCardSuccess.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().updateBankCard(updateBankCardParam);
            HttpUtil.sendResult(getUpdateBankCardModel,call);
        });
    }
}
