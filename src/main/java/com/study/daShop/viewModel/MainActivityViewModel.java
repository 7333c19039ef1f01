/*
 * Drives the main screen's location and shared reference data: it runs device location, turns the
 * reported city name into city and district lookups, and fetches region, district and category
 * trees into app-wide caches. A location fix enters through the listener set in initObserver,
 * which fires two requests whose observers store city data in AppUserUtil and broadcast
 * RefreshLocationEvent. Region data is first replayed from the SPUtils copy, then refreshed from
 * the network and flattened by parseData into picker lists posted as RegionChangeEvent.
 * initObserver has to run before startLocation, because it is what creates locationUtil.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.event.RefreshLocationEvent;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AreaLocationModel;
import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.util.HttpCacheDataUtil;
import com.study.daShop.util.LocationUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class MainActivityViewModel extends BaseViewModel<MainActivity> {

    /**
     *  "\u5b9a\u4f4d"
     */
    private LocationUtil locationUtil;
    private static final int SELECT_PERMISSION = 0x110;

    /**
     * Static, so the most recently parsed region list is held at class level and shared by every
     * instance rather than kept per screen.
     */
    private static List<RegionModel> classAreaDataList = new ArrayList<>();

    private MutableLiveData<HttpResult<List<AreaLocationModel>>> getAreaData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<AreaModel>>> listAllRegionData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<RegionModel>>> getRegionModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<AreaModel>>> getAreaModel = new MutableLiveData<>();
    /**
     * Picker columns built by parseData: index i of cityOptionItems and areaOptionItems belongs to
     * province i, and areaOptionItems[i][j] belongs to city j of that province.
     */
    private List<String> provinceOptionItems = new ArrayList<>();
    private List<List<String>> cityOptionItems = new ArrayList<>();
    private List<List<List<String>>> areaOptionItems = new ArrayList<>();


    private MutableLiveData<HttpResult<List<CategoryTreeModel>>> getCategoryTreeModel = new MutableLiveData<>();



    @Override
    protected void initObserver() {
        locationUtil = new LocationUtil();
        locationUtil.init();
        // Each reported city name starts two independent requests: the district list
        // (getAreaModel) and the city record (getAreaData).
        locationUtil.setLocationListener(new LocationUtil.GetLocationListener() {
            @Override
            public void getCityName(String cityName) {
                getAreaListByCityName(cityName);
                getWebAreaData(cityName);
            }

        });

        getAreaData.observe(owner, result -> {
            if (result.getStatus() == Status.SUCCESS) {
                List<AreaLocationModel> areaLocationModels = result.getData();
                // Only the first matched city is kept; an empty or null list leaves the stored
                // city data unchanged and posts no event.
                if (NumberUtil.checkIndexToList(0, areaLocationModels)) {
                    AreaLocationModel areaLocationModel = areaLocationModels.get(0);

                    AppUserUtil.getInstance().setCityData(areaLocationModel);
                    RefreshLocationEvent.post();

                }
            }
        });

        getRegionModel.observe(owner, result -> {
            if (result.isSuccess()) {
                parseData(result.getData());
            }
        });

        getAreaModel.observe(owner, result -> {
            if (result.isSuccess()) {
                // Districts are broadcast as the event payload instead of being stored, unlike the
                // city result above.
                RefreshLocationEvent.post(result.getData());
            }
        });

        getCategoryTreeModel.observe(owner, result -> {
            if(result.isSuccess()){
               List<CategoryTreeModel> categoryTree =result.getData();
               LogUtil.v("categoryTree = " + categoryTree);
                // A null or empty tree is ignored, so such a response does not overwrite the
                // in-memory and saved category cache.
                if(categoryTree != null && categoryTree.size() > 0){
                    HttpCacheDataUtil.getSelf().setCategoryOptionsItems(categoryTree);
                    HttpCacheDataUtil.getSelf().saveTypeCache(owner,categoryTree);
                }

            }
        });

        listAllRegionData.observe(owner, result -> {
            // The district list goes both to the memory cache and to saved storage; a result with
            // null data is skipped.
            handleDefaultLoad(result);
            if(result.isSuccess() && result.getData() != null){
                LogUtil.v("初始化地区数据:"+result.getData().size());
                HttpCacheDataUtil.getSelf().setAreaList(result.getData());
                HttpCacheDataUtil.getSelf().saveAreaCache(owner,result.getData());
            }
        });
    }

    /**
     * 查询所有区县数据
     */
    public void getAllRegion(){
        HttpService.executeHttp(() -> {
            sendResult(listAllRegionData,HttpService.getRetrofitService().regionList());
        });
    }

    /**
     * 查询区域信息
     */
    public void getRegionList(){
        HttpService.executeHttp(() -> {
            // The stored event from the last successful parse is posted first, so subscribers get
            // region pickers at once; the network result below then replaces it via parseData.
            // This key must match the one parseData saves under.
            RegionChangeEvent regionChangeEvent = (RegionChangeEvent) SPUtils.readObject("RegionChangeEvent");
            if (regionChangeEvent != null) {
                RegionChangeEvent.post(regionChangeEvent);
            }

            HttpUtil.sendLoad(getRegionModel);
            Call<Model<List<RegionModel>>> getRegionListCall = HttpService.getRetrofitService().getRegionList();
            HttpUtil.sendResult(getRegionModel, getRegionListCall);
        });
    }

    /***
     * 把返回的数据解析并显示出来
     * @param dataList
     */
    private void parseData(List<RegionModel> dataList) {
        LogUtil.v("parseData");
        // Null or empty input returns before anything is reset, so the previously built pickers
        // and the stored event stay as they were.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        classAreaDataList = dataList;
        provinceOptionItems = new ArrayList<>();
        cityOptionItems = new ArrayList<>();
        areaOptionItems = new ArrayList<>();

        // Only regions with district level 1 become provinces, and other top-level entries are
        // skipped. Example: province Q with city C1 (districts D1, D2) and city C2 with no
        // children gives cities [C1, C2] and areas [[D1, D2], [C2]].
        for (RegionModel region : dataList) {
            if (region.getDistrictLevel() == 1) {
                provinceOptionItems.add(region.getName());
                List<RegionModel> regionChildList = region.getChildren();
                List<String> cityOptionTemp = new ArrayList<>();
                List<List<String>> areaOptionTemp = new ArrayList<>();
                if (regionChildList != null && regionChildList.size() > 0) {
                    for (RegionModel region2 : regionChildList) {
                        cityOptionTemp.add(region2.getName());
                        //区县
                        List<RegionModel> regionChildList2 = region2.getChildren();
                        List<String> areaOptionTemp2 = new ArrayList<>();
                        if (regionChildList2 != null && regionChildList2.size() > 0) {
                            for (RegionModel region3 : regionChildList2) {
                                areaOptionTemp2.add(region3.getName());
                            }
                        } else {
                            // A city with no districts repeats its own name as its only district,
                            // which keeps the third column non-empty and aligned.
                            areaOptionTemp2.add(region2.getName());
                        }
                        areaOptionTemp.add(areaOptionTemp2);
                    }
                } else {
                    // A province with no cities fills both lower columns with its own name:
                    // province P alone yields cities [P] and areas [[P]].
                    cityOptionTemp.add(region.getName());
                    List<String> areaOptionTemp2 = new ArrayList<>();
                    areaOptionTemp2.add(region.getName());
                    areaOptionTemp.add(areaOptionTemp2);
                }
                areaOptionItems.add(areaOptionTemp);
                cityOptionItems.add(cityOptionTemp);
            }

        }

        RegionChangeEvent changeEvent = new RegionChangeEvent();
        changeEvent.setProvinceOptionItems(provinceOptionItems);
        changeEvent.setCityOptionItems(cityOptionItems);
        changeEvent.setAreaOptionItems(areaOptionItems);
        changeEvent.setClassAreaDataList(classAreaDataList);

        // The event is posted and then saved under the same key that getRegionList reads, so the
        // next call can replay it before the network answers.
        RegionChangeEvent.post(changeEvent);

        SPUtils.saveObject("RegionChangeEvent",changeEvent);
    }

    /**
     * 网络获取 数据
     *
     * @param cityName
     */
    public void getWebAreaData(String cityName) {
        // Unlike getAreaListByCityName, this request makes no empty-name check and posts no
        // loading state; the getAreaData observer takes the first match.
        HttpService.executeHttp(() -> {
            sendResult(getAreaData, HttpService.getRetrofitService().getCityByName(cityName));
        });

    }

    /**
     * 查询区县信息
     */
    public void getAreaListByCityName(String cityName){
        // An empty or null name shows a toast and sends no request.
        if(TextUtils.isEmpty(cityName)){
            toast("获取数据失败，请重新定位");
            return;
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAreaModel);
            Call<Model<List<AreaModel>>> getAreaListByCityName = HttpService.getRetrofitService().getAreaListByCityName(cityName);
            HttpUtil.sendResult(getAreaModel, getAreaListByCityName);
        });
    }

    /**
     * 开始获取地址
     */
    public void startLocation() {
        // If permission is already granted, location starts at once; otherwise the request path in
        // toGetPermission is taken.
        boolean hasPermission = hasPermission();
        if (hasPermission) {
            locationUtil.start();
        } else {
            toGetPermission();
        }
    }

    /***
     * 是否获取了权限
     */
    public boolean hasPermission() {
        return EasyPermissions.hasPermissions(activity, LocationUtil.requestPermissons);
    }

    /**
     * EasyPermissions calls this method again once every permission for SELECT_PERMISSION is
     * granted, so the re-check at its top then starts location. Until then, it asks for the
     * permissions with a rationale message.
     */
    @AfterPermissionGranted(SELECT_PERMISSION)
    public void toGetPermission() {
        if (EasyPermissions.hasPermissions(activity, LocationUtil.requestPermissons)) {
            locationUtil.start();
        } else {
            EasyPermissions.requestPermissions(activity, "请开启权限", SELECT_PERMISSION,
                    LocationUtil.requestPermissons);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only denials for the location request show the failure toast; other request codes get
        // just the base handling.
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取权限失败");
        }

    }

    /**
     * 查找分类
     */
    public void getCategoryTree(){
        // No loading state is posted for this request; the observer only caches a non-empty tree.
        HttpService.executeHttp(() -> {
            Call<Model<List<CategoryTreeModel>>> categoryTree = HttpService.getRetrofitService()
                    .getCategoryTree();
            HttpUtil.sendResult(getCategoryTreeModel, categoryTree);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops a location request still waiting for its first fix when the screen is gone.
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }
}
