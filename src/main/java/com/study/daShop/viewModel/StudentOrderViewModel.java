/*
 * Loads a paged list of the student's course orders and runs four per-order actions (delete,
 * cancel, confirm, agree to a modification), each through its own LiveData channel. Each public
 * request method posts a load state and then the call's result to its channel. The observers
 * registered in initObserver either hand the list to the owning fragment or, after a successful
 * action, reload the first page. Because that reload goes through getStudentCourseOrder, every
 * successful action ends with a fresh list reaching getStudentCourseOrderSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.StudentCourseOrderModel;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.ui.activity.mine.StudentOrderFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class StudentOrderViewModel extends BaseViewModel<StudentOrderFragment> {



    /**
     * Carries the paged order list, and it is the only channel whose successful data is handed to
     * the fragment directly.
     */
    private MutableLiveData<HttpResult<Pager<StudentCourseOrderModel>>> getStudentCourseOrderModel = new MutableLiveData();

    /**
     * Result channels for the four order actions. Their observers differ only in that cancel also
     * shows a toast before reloading.
     */
    private MutableLiveData<HttpResult<NoneModel>> getDeleteStudentCourseOrderModel = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> getCancelStudentCourseOrderModel = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> getConfirmStudentCourseOrderModel = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> getAgreeModifyStudentCourseOrderModel = new MutableLiveData();


    @Override
    protected void initObserver() {
        // handleDefaultLoad receives every emission, load state included, before success is
        // checked.
        getStudentCourseOrderModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getStudentCourseOrderSuccess(result.getData());
            }
        });
        getDeleteStudentCourseOrderModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                // Always reloads page 1 with size 10, whatever page was showing, using the
                // fragment's current type, so the list reflects the changed order.
                getStudentCourseOrder(1, 10, owner.getType());
            }
        });
        getCancelStudentCourseOrderModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                toast("操作成功");
                getStudentCourseOrder(1, 10, owner.getType());
            }
        });
        getConfirmStudentCourseOrderModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                getStudentCourseOrder(1, 10, owner.getType());
            }
        });
        getAgreeModifyStudentCourseOrderModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                getStudentCourseOrder(1, 10, owner.getType());
            }
        });

    }
    /**
     * pageNo, pageSize and type are forwarded unchanged to the list endpoint, and nothing here
     * checks their ranges.
     */
    public void getStudentCourseOrder(int pageNo,int pageSize,int type) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getStudentCourseOrderModel);
            Call<Model<Pager<StudentCourseOrderModel>>> call = HttpService.getRetrofitService().getStudentCourseOrderList(pageNo, pageSize, type);
            HttpUtil.sendResult(getStudentCourseOrderModel, call);
        });
    }

    public void deleteStudentCourseOrder(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getDeleteStudentCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteStudentCourseOrder(new StudentCourseOrderParam(id));
            HttpUtil.sendResult(getDeleteStudentCourseOrderModel, call);
        });
    }

    public void cancelStudentCourseOrder(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getCancelStudentCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().cancelStudentCourseOrder(new StudentCourseOrderParam(id));
            HttpUtil.sendResult(getCancelStudentCourseOrderModel, call);
        });
    }

    public void confirmStudentCourseOrder(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getConfirmStudentCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().confirmStudentCourseOrder(new StudentCourseOrderParam(id));
            HttpUtil.sendResult(getConfirmStudentCourseOrderModel, call);
        });
    }

    public void agreeModifyStudentCourseOrder(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getAgreeModifyStudentCourseOrderModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().agreeModifyStudentCourseOrder(new StudentCourseOrderParam(id));
            HttpUtil.sendResult(getAgreeModifyStudentCourseOrderModel, call);
        });
    }

    /**
     * Maps a tab position to the order type code: positions 0 to 4 give 1 to 5, position 5 gives
     * 8, and any other position, such as 6 or -1, keeps the default 0. For example, position 3
     * gives 4 and position 5 gives 8.
     */
    public int getType(int position){
        int type = 0;
        switch (position){
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 5;
                break;
            case 5:
                type = 8;
                break;
        }
        return type;
    }

}
