/*
 * Lets a user pick an address on a map by locating the device through LocationUtil and searching
 * points of interest by keyword. initObserver creates the LocationUtil and wires its callbacks, so
 * it has to run before startLocation or toGetPermission use it. Location starts only once the
 * location permissions are held, and a permission request is made otherwise. doSearchQuery starts
 * an asynchronous search whose listener hides the loading dialog and hands the result list, or
 * null, to the activity. onCleared stops location updates.
 */
package com.study.daShop.viewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.study.daShop.ui.activity.mine.SelectAddressInMapActivity;
import com.study.daShop.util.LocationUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SelectAddressInMapViewModel extends BaseViewModel<SelectAddressInMapActivity> {

    private LocationUtil locationUtil;
    // 高德POI搜索
    private PoiSearch poiSearch;
    public LatLng latLng;
    /**
     * Latest fix from the location listener; it stays null until the first one arrives.
     */
    public AMapLocation aMapLocation = null;

    private static final int SELECT_PERMISSION = 0x110;

    private PoiSearch.Query query;
    private PoiSearch.OnPoiSearchListener searchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            // The loading dialog shown by doSearchQuery is hidden first, whatever the outcome.
            LoadingUtil.hide();
            // 1000 表示搜索成功
            if (rCode == 1000) {
                // A success code with no result or no query is still treated as no result, and the
                // activity receives null.
                if (result != null && result.getQuery() != null) {
                    poiItems = result.getPois();
                    owner.searchResult(poiItems);
                } else {
                    owner.searchResult(null);
                    toast("搜索不到结果");
                }
            } else {
                owner.searchResult(null);
                toast("搜索失败:" + rCode);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * Reset to 0 by each new search, so only the first page is ever queried here.
     */
    public int currentPage = 0;// 当前页面，从0开始计数
    private List<PoiItem> poiItems;// poi数据

    /**
     * Read when doSearchQuery builds the query, so it must be set before that call to limit the
     * search region.
     */
    public String city;// 用来搜索的城市
    public String keyWord;

    @Override
    protected void initObserver() {
        locationUtil = new LocationUtil();
        locationUtil.init();
        locationUtil.setLocationListener(new LocationUtil.GetLocationListener() {
            @Override
            public void getCityName(String cityName) {
                owner.showLocationResult(cityName);
            }
        });

        locationUtil.setLocationResultListener(new LocationUtil.LocationResultListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                SelectAddressInMapViewModel.this.aMapLocation = aMapLocation;
            }
        });
    }

    public void startLocation() {
        if (hasPermission()) {
            locationUtil.start();
        } else {
            toGetPermission();
        }
    }

    /**
     * 判断是否已经获取到权限
     */
    public boolean hasPermission() {
        // True only when every permission in LocationUtil.requestPermissons is held.
        return EasyPermissions.hasPermissions(activity, LocationUtil.requestPermissons);
    }

    /**
     * 获取权限
     */
    @AfterPermissionGranted(SELECT_PERMISSION)
    public void toGetPermission() {
        // Because of @AfterPermissionGranted, EasyPermissions calls this method again once
        // SELECT_PERMISSION's permissions are granted, and this branch then starts location.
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
        // Only the location request code shows the failure toast; other codes get just the base
        // handling.
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取权限失败");
        }
    }

    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery(String keyWord) {
        LoadingUtil.show(activity);
        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(40);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        // A new PoiSearch is built on each call with the owner as context, and the listener is
        // attached again before the search starts.
        poiSearch = new PoiSearch(owner, query);
        poiSearch.setOnPoiSearchListener(searchListener);
        poiSearch.searchPOIAsyn();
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
