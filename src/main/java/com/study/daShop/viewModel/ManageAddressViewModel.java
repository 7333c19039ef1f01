/*
 * Lists the user's saved addresses and deletes one by id, reporting to ManageAddressActivity. A
 * list result is handed to getAddressListSuccess on success. A delete success only shows a toast,
 * so the screen's list is not reloaded by this class and a refresh has to be requested separately,
 * for example with getAddressList.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ManageAddressViewModel extends BaseViewModel<ManageAddressActivity> {

    private MutableLiveData<HttpResult<List<AddressModel>>> getAddressModel = new MutableLiveData<>();
    /**
     * 删除
     */
    private MutableLiveData<HttpResult<NoneModel>> getDeleteAddressModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        // Load handling runs for every state, and only a success passes the list to the activity.
        getAddressModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getAddressListSuccess(result.getData());
            }
        });

        getDeleteAddressModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("删除成功");
            }
        });
    }

    /**
     * 地址列表
     */
    public void getAddressList(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAddressModel);
            Call<Model<List<AddressModel>>> list = HttpService.getRetrofitService()
                    .getAddressList();
            HttpUtil.sendResult(getAddressModel,list);
        });
    }

    /**
     * The parameter is built on the calling thread and captured by the runnable; only its id is
     * set before the delete call is sent.
     */
    public void deleteAddress(long id) {
        AddressParam addressParam = new AddressParam();
        addressParam.setId(id);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteAddressModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteAddress(addressParam);
            HttpUtil.sendResult(getDeleteAddressModel, call);
        });
    }


}
