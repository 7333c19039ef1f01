/*
 * Backs one tab of the teacher's order list: fetching a page of course orders filtered by status
 * and search text, and accepting, rejecting or starting a consultation on a single order. Each
 * action writes to its own LiveData. The action methods post a load state and then the call's
 * result, and the observers registered in initObserver call back into TeacherOrderChildFragment.
 * The single-order callbacks carry no data, and this class does not reload the list after them.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherOrderChildFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseOrderModel;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherOrderChildViewModel extends BaseViewModel<TeacherOrderChildFragment> {
    /**
     * Paged order results; the three NoneModel fields below only signal success or failure of the
     * per-order actions.
     */
    private MutableLiveData<HttpResult<Pager<TeacherCourseOrderModel>>> getTeacherCourseOrderModel;
    private MutableLiveData<HttpResult<NoneModel>> getReceiptTeacherCourseOrderModel;
    private MutableLiveData<HttpResult<NoneModel>> getRejectTeacherCourseOrderModel;
    private MutableLiveData<HttpResult<NoneModel>> getTeacherCourseOrderConsultModel;

    public TeacherOrderChildViewModel() {
        getTeacherCourseOrderModel = new MutableLiveData<>();
        getReceiptTeacherCourseOrderModel = new MutableLiveData<>();
        getRejectTeacherCourseOrderModel = new MutableLiveData<>();
        getTeacherCourseOrderConsultModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getTeacherCourseOrderModel.observe(owner, result -> {
            // handleDefaultLoad runs before the isLoad check, so it sees every result, including
            // any load state.
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                owner.getTeacherCourseOrderListSuccess(result.getData());
            } else {
                // A failed fetch reaches the fragment as null through the success callback, so the
                // fragment must handle a null page.
                owner.getTeacherCourseOrderListSuccess(null);
            }
        });

        getReceiptTeacherCourseOrderModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Unlike the course list view model, no reload happens here; the fragment is only
                // told the accept succeeded.
                owner.receiptTeacherCourseOrderSuccess();
            }
        });

        getRejectTeacherCourseOrderModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.rejectTeacherCourseOrderSuccess();
            }
        });

        getTeacherCourseOrderConsultModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.consultSuccess();
            }
        });
    }

    /**
     * 获取订单列表
     *
     * @param pageNo       页码
     * @param pageSize     页面显示条数
     * @param status       订单状态
     * @param searchKey    搜索关键字
     */
    public void getTeacherCourseOrderList(int pageNo, int pageSize, int status, String searchKey) {
        // searchKey is passed through as given, so a null or empty key reaches the service call
        // unchanged.
        HttpService.executeHttp(() -> {
            // No load state is posted before this request.
            Call<Model<Pager<TeacherCourseOrderModel>>> call = HttpService.getRetrofitService().getTeacherCourseOrderList(pageNo, pageSize, status, searchKey);
            HttpUtil.sendResult(getTeacherCourseOrderModel, call);
        });
    }

    /**
     * 分销订单 接单
     *
     * @param orderId 定制课订单ID
     */
    public void receiptTeacherCourseOrder(long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReceiptTeacherCourseOrderModel);
            // Each per-order action wraps the order id in a TeacherCourseOrderParam built from
            // that id alone.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().receiptTeacherCourseOrder(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getReceiptTeacherCourseOrderModel, call);
        });
    }

    /**
     * 分销订单 拒单
     *
     * @param orderId 定制课订单ID
     */
    public void rejectTeacherCourseOrder(long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getRejectTeacherCourseOrderModel);
            // Rejecting uses the same param shape as accepting; only the endpoint and the LiveData
            // that receives the result differ.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().rejectTeacherCourseOrder(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getRejectTeacherCourseOrderModel, call);
        });
    }

    /**
     * 分销订单 去沟通
     *
     * @param orderId 定制课订单ID
     */
    public void teacherCourseOrderConsult(long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherCourseOrderConsultModel);
            // Success calls consultSuccess with no data; a failure triggers nothing here beyond
            // handleDefaultLoad.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().teacherCourseOrderConsult(new TeacherCourseOrderParam(orderId));
            HttpUtil.sendResult(getTeacherCourseOrderConsultModel, call);
        });
    }

}
