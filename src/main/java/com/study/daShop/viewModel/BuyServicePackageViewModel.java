/*
 * Supports buying a service package: it loads the packages for a course, creates an order for one,
 * and shows a three-level region picker for the class area. Both requests run in
 * HttpService.executeHttp and publish to LiveData that initObserver ties to the activity's
 * getServiceFeedPackageSuccess and createOrderResult. The picker reads the province, city and area
 * option lists and the region tree from the activity, so these must be loaded and index-aligned
 * before showClassAreaDialog is called. The selection is stored in this object's fields and passed
 * back through setClassAreaData.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.model.ServiceFeePackageSubmitModel;
import com.study.daShop.httpdata.model.ServiceFeedPackageModel;
import com.study.daShop.httpdata.param.ServiceFeePackageSubmitParam;
import com.study.daShop.ui.activity.teacher.BuyServicePackageActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class BuyServicePackageViewModel extends BaseViewModel<BuyServicePackageActivity> {

    private MutableLiveData<HttpResult<List<ServiceFeedPackageModel>>> getServiceFeedPackageModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<ServiceFeePackageSubmitModel>> createOrderData = new MutableLiveData<>();
    /**
     * Rebuilt on every showClassAreaDialog call.
     */
    private OptionsPickerView classAreaPickerView;
    private String classArea;
    /**
     * Region id reported to the activity: the id of the deepest level selected. The province, city
     * and area ids below are not reset between selections and are otherwise only logged.
     */
    private long regionId;
    private long provinceRegionId;
    private long cityRegionId;
    private long areaRegionId;

    @Override
    protected void initObserver() {
        getServiceFeedPackageModel.observe(owner, (HttpResult<List<ServiceFeedPackageModel>> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getServiceFeedPackageSuccess(result.getData());
            }
        });

        createOrderData.observe(owner, new Observer<HttpResult<ServiceFeePackageSubmitModel>>() {
            @Override
            public void onChanged(HttpResult<ServiceFeePackageSubmitModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.createOrderResult(result.getData());
                }
            }
        });
    }

    // 获取服务包列表
    public void getServiceFeedPackage(long courseId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getServiceFeedPackageModel);
            Call<Model<List<ServiceFeedPackageModel>>> call = HttpService.getRetrofitService()
                    .getServiceFeedPackageList(courseId);
            HttpUtil.sendResult(getServiceFeedPackageModel, call);
        });
    }

    public void showClassAreaDialog() {
        //条件选择器
        classAreaPickerView = new OptionsPickerBuilder(owner, (options1, option2, options3, v) -> {
            classArea = owner.getProvinceOptionItems().get(options1);
            // The province id is set on every selection, so when only a province is chosen
            // regionId is that province's id.
            provinceRegionId = regionId = owner.getClassAreaDataList().get(options1).getId();
            // A non-negative third index means an area was picked. For example, options1=0,
            // option2=1 and options3=2 give a "province/city/area" label and the id of child 2 of
            // city 1 of province 0.
            if (options3 >= 0) {
                List<RegionModel> childList = owner.getClassAreaDataList().get(options1)
                        .getChildren().get(option2).getChildren();
                // A city without children falls back to the city's own id as the area id. The
                // label below still indexes the area option list at options3.
                if (childList == null) {
                    regionId = areaRegionId = owner.getClassAreaDataList().get(options1)
                            .getChildren().get(option2).getId();
                } else {
                    regionId = areaRegionId = childList.get(options3).getId();
                }
                cityRegionId = owner.getClassAreaDataList().get(options1)
                        .getChildren().get(option2).getId();

                classArea = owner.getProvinceOptionItems().get(options1) + "/"
                        + owner.getCityOptionItems().get(options1).get(option2)
                        + "/" + owner.getAreaOptionItems().get(options1).get(option2).get(options3);
            } else if (option2 >= 0) {
                // Two-level case: the label is "province/city", and both regionId and cityRegionId
                // take the city id, while areaRegionId is left unchanged.
                classArea = owner.getProvinceOptionItems().get(options1) + "/"
                        + owner.getCityOptionItems().get(options1).get(option2);
                regionId = cityRegionId = owner.getClassAreaDataList().get(options1)
                        .getChildren().get(option2).getId();
            }
            // Logs the selection together with the chosen province's adCode.
            LogUtil.v("classArea = " + classArea + " provinceRegionId = " + provinceRegionId + " cityRegionId = " + cityRegionId
                    + " areaRegionId = " + areaRegionId + " adCode = "
                    + owner.getClassAreaDataList().get(options1).getAdCode());
            // The activity receives the joined label and the deepest selected id.
            owner.setClassAreaData(classArea, regionId);
        }).setCancelText("取消").setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleText("上课区域").setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定").setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();

        //三级联动效果，传三个列表
        classAreaPickerView.setPicker(owner.getProvinceOptionItems(), owner.getCityOptionItems(),
                owner.getAreaOptionItems());
        // Shown only after setPicker supplies the three lists. The callback maps the picked
        // indexes back into getClassAreaDataList, so those lists must follow the same order.
        classAreaPickerView.show();
    }

    // 生成服务包订单
    public void createOrder(long courseId, long preferentialActiveType) {
        // preferentialActiveType is sent as the param's id, with courseId alongside it.
        ServiceFeePackageSubmitParam param = new ServiceFeePackageSubmitParam();
        param.setCourseId(courseId);
        param.setId(preferentialActiveType);
        HttpService.executeHttp(() -> {
            // Uses the base class's sendLoad and sendResult rather than HttpUtil's, on the
            // createOrderData the observer watches.
            sendLoad(createOrderData);
            Call<Model<ServiceFeePackageSubmitModel>> call = HttpService.getRetrofitService().createServiceFeePackageOrder(param);
            sendResult(createOrderData, call);
        });
    }
}
