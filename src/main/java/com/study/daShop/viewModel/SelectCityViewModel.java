/*
 * Backs the city picker by loading the city list from the bundled city.csv asset into two lists
 * and locating the device to show the current city name. initObserver reads the asset first and
 * then creates LocationUtil, so startLocation and toGetPermission depend on it having run.
 * Location starts only once the permissions are held, and onCleared stops it.
 */
package com.study.daShop.viewModel;

import com.study.daShop.adapter.data.SelectCityModel;
import com.study.daShop.ui.activity.home.SelectCityActivity;
import com.study.daShop.util.LocationUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.util.AppToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SelectCityViewModel extends BaseViewModel<SelectCityActivity> {

    private LocationUtil locationUtil;

    private static final int SELECT_PERMISSION = 0x110;


    /**
     * Filled from the same lines as datas, so both lists hold one entry per line but with
     * different index values.
     */
    public List<SelectCityModel> allDatas = new ArrayList<>();
    public List<SelectCityModel> datas = new ArrayList<>();

    @Override
    protected void initObserver() {

        getFromAssets("city.csv");

        locationUtil = new LocationUtil();
        locationUtil.init();
        locationUtil.setLocationListener(new LocationUtil.GetLocationListener() {
            @Override
            public void getCityName(String cityName) {
                owner.showLocationName(cityName);
            }
        });

    }

    /**
     * Each line becomes one SelectCityModel.
     */
    public void getFromAssets(String fileName) {
        try {
            // The asset is read as UTF-8; any exception, such as a missing file, is printed and
            // leaves whatever lines were already read in both lists.
            InputStreamReader inputReader = new InputStreamReader(owner.getResources().getAssets().open(fileName), "utf-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            int index = 1;
            while ((line = bufReader.readLine()) != null) {
                datas.add(new SelectCityModel(line,index++));
                allDatas.add(new SelectCityModel(line,index++));
                LogUtil.v("读取：" + line);
            }
            inputReader.close();
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        return EasyPermissions.hasPermissions(activity, LocationUtil.requestPermissons);
    }

    /**
     * 获取权限
     */
    @AfterPermissionGranted(SELECT_PERMISSION)
    public void toGetPermission() {
        if (EasyPermissions.hasPermissions(activity, LocationUtil.requestPermissons)) {
            // Runs again through @AfterPermissionGranted once the permissions for
            // SELECT_PERMISSION are granted, and then starts location.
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops a location request still waiting for its first fix when the screen is gone.
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }
}
