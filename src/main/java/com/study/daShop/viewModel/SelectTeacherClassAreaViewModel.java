/*
 * Lets a teacher pick a class area from a three-level province, city and district picker, and
 * sends an area switch to the server. showClassAreaDialog makes sure the owner's option lists are
 * filled, falling back to a cached region event. It then builds a picker whose selection becomes a
 * slash-joined label and a region id handed back to the owner. switchClassArea does not use the
 * picker state: it posts the codes its caller passes, and the observer reports success to the
 * owner.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.SwitchTeacherClassAreaParam;
import com.study.daShop.ui.activity.teacher.SelectTeacherClassAreaActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.List;

import retrofit2.Call;

public class SelectTeacherClassAreaViewModel extends BaseViewModel<SelectTeacherClassAreaActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getSwitchClassAreaModel = new MutableLiveData<>();

    /**
     * Rebuilt on every showClassAreaDialog call, so each dialog uses the option lists current at
     * that moment.
     */
    private OptionsPickerView classAreaPickerView;
    /**
     * Set on each selection. The city and area ids keep earlier values when the newest selection
     * doesn't reach their level, so only regionId is kept in step with the current pick.
     */
    private long provinceRegionId;
    private long cityRegionId;
    private long areaRegionId;
    private String classArea;
    private long regionId;

    @Override
    protected void initObserver() {

        getSwitchClassAreaModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.switchClassAreaSuccess();
            }
        });
    }

    public void showClassAreaDialog() {
        // When the province options are empty, the owner is refilled from the RegionChangeEvent
        // saved in preferences. With no saved event, a toast is raised and the dialog is not
        // shown.
        if (NumberUtil.isEmpty(owner.getProvinceOptionItems())) {
            Object object = SPUtils.readObject("RegionChangeEvent");
            if (object == null) {
                AppToastUtil.toast("暂无地区数据");
                return;
            }
            owner.regionChangeEvent((RegionChangeEvent) object);
        }
        //返回的分别是三个级别的选中位置
        classAreaPickerView = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                classArea = owner.getProvinceOptionItems().get(options1);
                // The picker indices also index getClassAreaDataList, so that list and the three
                // option lists must stay in the same order and shape.
                provinceRegionId = owner.getClassAreaDataList().get(options1).getId();
                // Starts as the province id and is then narrowed to the deepest level that was
                // chosen.
                regionId = provinceRegionId;
                if (options3 >= 0) {
                    List<RegionModel> children = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getChildren();
                    // A city without children still lets a third index through; in that case the
                    // city's own id is used as the area id.
                    if (children == null) {
                        areaRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                        regionId = areaRegionId;
                    } else {
                        areaRegionId = children.get(options3).getId();
                        regionId = areaRegionId;
                    }
                    cityRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();

                    // For indices (0, 1, 2), with names A, B and C at those positions, the label
                    // becomes "A/B/C" and regionId is the area id.
                    classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2) + "/" + owner.getAreaOptionItems().get(options1).get(options2).get(options3);

                } else if (options2 >= 0) {
                    // Only two levels were chosen, so the label is "A/B" and regionId falls to the
                    // city id.
                    classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2);
                    cityRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                    regionId = cityRegionId;
                }

                LogUtil.v("classArea = " + classArea + " provinceRegionId = " + provinceRegionId + " cityRegionId = " + cityRegionId
                        + " areaRegionId = " + areaRegionId + " adCode = " + owner.getClassAreaDataList().get(options1).getAdCode());
                owner.setClassAreaData(classArea, regionId);
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(2f)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();
        // The lists are linked: city items are grouped per province, and area items per province
        // and city, matching the index path used in onOptionsSelect.
        classAreaPickerView.setPicker(owner.getProvinceOptionItems(), owner.getCityOptionItems(), owner.getAreaOptionItems());
        classAreaPickerView.show();
    }

    public void switchClassArea(long provinceCode,long cityCode){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getSwitchClassAreaModel);
            // The province and city codes come from the caller, not from the fields set by the
            // picker.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().switchTeacherClassArea(new SwitchTeacherClassAreaParam(provinceCode,cityCode));
            HttpUtil.sendResult(getSwitchClassAreaModel,call);
        });
    }
}
