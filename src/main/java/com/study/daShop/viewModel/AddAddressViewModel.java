/*
 * Saves a new or edited delivery address for its owning activity. addAddress and updateAddress
 * each post a loading state and then the Retrofit call's result to their own LiveData inside
 * HttpService.executeHttp. The observers registered in initObserver pass each value to
 * handleDefaultLoad and react only on success. On success they show a toast, post a
 * RefreshAddressListEvent and finish the screen. On failure the screen stays open and nothing else
 * happens here, so the user can retry with the same form.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.event.RefreshAddressListEvent;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.ui.activity.mine.AddAddressActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class AddAddressViewModel extends BaseViewModel<AddAddressActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getAddAddressModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getUpdateAddressModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        // Order on success: toast, refresh event, then finish. Listeners hear about the change
        // before this screen closes.
        getAddAddressModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess()) {
                toast("保存成功");
                RefreshAddressListEvent.post();
                owner.finish();
            }
        });

        // Same flow as adding, with a different toast text.
        getUpdateAddressModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess()){
                toast("修改成功");
                RefreshAddressListEvent.post();
                owner.finish();
            }
        });
    }

    /**
     * 新建地址
     */
    public void addAddress(AddressParam param){
        // The param is sent as built by the caller; this method does not check or fill any of its
        // fields.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getAddAddressModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().addAddress(param);
            HttpUtil.sendResult(getAddAddressModel, call);
        });
    }


    /**
     * 修改地址信息
     */
    public void updateAddress(AddressParam param){
        // Goes to updateAddress rather than addAddress, so param is expected to identify the
        // existing address.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getUpdateAddressModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().updateAddress(param);
            HttpUtil.sendResult(getUpdateAddressModel, call);
        });
    }
}
