/*
 * Keeps the list of class areas (上课区域) and lets the activity fetch, create, update and delete them
 * over HTTP. It also shows a three-level province/city/area picker and returns the chosen ids to
 * the activity. Each request posts a loading state and then its result into its own LiveData.
 * Observers set up in initObserver send each result to the activity. A successful create, update
 * or delete fetches the list again. The picker reads its option lists and region tree from the
 * activity, so those must be loaded before showClassAreaDialog is called.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ClassRegionModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.ClassRegionParam;
import com.study.daShop.ui.activity.mine.ClassAreaActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ClassAreaViewModel extends BaseViewModel<ClassAreaActivity> {

    /**
     * Result of the list fetch; on success the list goes to owner.getClassRegionSuccess.
     */
    private MutableLiveData<HttpResult<List<ClassRegionModel>>> getClassRegionModel = new MutableLiveData<>();

    /**
     * Result of a delete; on success the list is reloaded instead of being edited locally.
     */
    private MutableLiveData<HttpResult<NoneModel>> getDeleteClassRegionModel = new MutableLiveData<>();

    /**
     * Create and update both post here, so one observer handles both the reload and the failure
     * message.
     */
    private MutableLiveData<HttpResult<NoneModel>> getCreateClassRegionModel = new MutableLiveData<>();

    private OptionsPickerView classAreaPickerView;

    /**
     * Picker selection state, rewritten on each confirm.
     */
    private String classArea;//上课区域
    private long provinceRegionId;
    private long cityRegionId;
    private long areaRegionId;
    /**
     * Most specific id chosen: the province id, then replaced by the city or area id when that
     * level is chosen.
     */
    private long regionId;

    @Override
    protected void initObserver() {
        getClassRegionModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getClassRegionSuccess(result.getData());
            }
        });

        getDeleteClassRegionModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                getClassRegion();
            }
        });

        getCreateClassRegionModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                getClassRegion();
            }else if (!result.isLoad()) {
                owner.createClassRegionFailure(result.getMsg());
            }
        });
    }

    //展示上课区域筛选条件
    public void showClassAreaDialog(){
        // A new picker is built on every call, so it always uses the activity's current option
        // lists.
        classAreaPickerView = new OptionsPickerBuilder(owner, (option1, option2, option3, v) -> {
            //点击确定事件监听，在此方法里面获取选中的数据
            classArea = owner.getProvinceOptionItems().get(option1);
            // Starts from province only and resets the city and area ids to 0, so ids from an
            // earlier pick do not carry over.
            regionId = owner.getClassAreaDataList().get(option1).getId();
            provinceRegionId = regionId;
            cityRegionId = 0;
            areaRegionId = 0;
            // If the city node has no children (a two-level region), the area id is taken from the
            // city node itself. For example, option2 = 1 with null children sets cityRegionId,
            // areaRegionId and regionId all to that city's id.
            if (option3 >= 0){//说明区/县已选择
                List<RegionModel> children = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getChildren();
                if (children == null){
                    //2级code
                    regionId = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getId();
                    areaRegionId = regionId;
                }else {
                    //3级code
                    regionId = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getChildren().get(option3).getId();
                    areaRegionId = regionId;
                }
                cityRegionId = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getId();

                // The label joins the three option names with "/", for example province/city/area.
                classArea = owner.getProvinceOptionItems().get(option1) + "/" + owner.getCityOptionItems().get(option1).get(option2) + "/" + owner.getAreaOptionItems().get(option1).get(option2).get(option3);
            }else if (option2 >= 0){
                classArea = owner.getProvinceOptionItems().get(option1) + "/" + owner.getCityOptionItems().get(option1).get(option2);
                regionId = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getId();
                cityRegionId = owner.getClassAreaDataList().get(option1).getChildren().get(option2).getId();
            }

            LogUtil.v("classArea = " + classArea + " provinceRegionId = " + provinceRegionId + " cityRegionId = " + cityRegionId + " areaRegionId = " + areaRegionId + " adCode = " + owner.getClassAreaDataList().get(option1).getAdCode());
            // The activity gets the three level ids plus the adCode of the selected province
            // entry.
            owner.setClassAreaData(provinceRegionId, cityRegionId, areaRegionId, owner.getClassAreaDataList().get(option1).getAdCode());
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleText("上课区域")
                .setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(2)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();
        // option1 and option2 index both these option lists and getClassAreaDataList, so the lists
        // must be in the same order as the region tree.
        classAreaPickerView.setPicker(owner.getProvinceOptionItems(), owner.getCityOptionItems(), owner.getAreaOptionItems());//三级选择器
        classAreaPickerView.show();
    }

    public void getClassRegion(){
        HttpService.executeHttp(() -> {
            // Sending the loading state before the call lets handleDefaultLoad show progress while
            // the request runs.
            HttpUtil.sendLoad(getClassRegionModel);

            Call<Model<List<ClassRegionModel>>> result = HttpService.getRetrofitService().getClassRegionList();
            HttpUtil.sendResult(getClassRegionModel, result);
        });
    }

    public void createOrUpdateClassRegion(ClassRegionParam param){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCreateClassRegionModel);
            Call<Model<NoneModel>> result;
            // A null id means a new entry, so it is created; any other id updates the existing
            // entry.
            if (param.getId() == null){
                result = HttpService.getRetrofitService().createClassRegion(param);
            }else {
                result = HttpService.getRetrofitService().updateClassRegion(param);
            }

            HttpUtil.sendResult(getCreateClassRegionModel, result);
        });
    }

    public void deleteClassRegion(long id){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteClassRegionModel);
            // A delete sends a param with only the id filled in.
            ClassRegionParam param = new ClassRegionParam();
            param.setId(id);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().deleteClassRegion(param);
            HttpUtil.sendResult(getDeleteClassRegionModel, result);
        });
    }
}
