/*
 * Starts turn-by-turn navigation to a coordinate in whichever of three map apps is installed.
 * startNav checks each package in the fixed mapArray through the package manager and keeps the
 * installed ones in the static insList. It then opens a selection dialog when several are found,
 * starts the single one directly, or shows a toast when none is. awakenMap sends the chosen
 * package name to a method for that app, which builds the app's URI scheme with the destination
 * latitude and longitude and starts it.
 */
package com.study.daShop.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.study.daShop.dialog.SelectMapDialog;

import java.util.ArrayList;

/**
 * description: 检查地图存在与否
 */
public class MapCheckApkExist {
    private static final String BaiduMap = "com.baidu.BaiduMap";
    private static final String autonaviMap = "com.autonavi.minimap";
    private static final String tencentMap = "com.tencent.map";

    /**
     * Shared by every startNav call, which clears and refills it; it holds the part of mapArray
     * found installed, in mapArray's order.
     */
    private static ArrayList<MapBean> insList = new ArrayList<>();


    /**
     * Fixed list of candidates; its order sets the order of insList, which is the list passed to
     * SelectMapDialog.
     */
    private static ArrayList<MapBean> mapArray = new ArrayList<MapBean>() {
        {
            add(new MapBean("高德地图", autonaviMap));
            add(new MapBean("百度地图", BaiduMap));
            add(new MapBean("腾讯地图", tencentMap));
        }
    };

    public static class MapBean {
        private String name;
        private String packName;

        public MapBean(String name, String packName) {
            this.name = name;
            this.packName = packName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }
    }

    private static final String TAG = "MapCheckApkExist";

    /**
     * 检测apk是否存在
     * @param context
     * @param packName
     * @return
     */
    public static boolean checkApkExist(Context context, String packName) {
        // A null or empty package name counts as not installed, without asking the package
        // manager.
        if (TextUtils.isEmpty(packName))
            return false;
        try {
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(packName, PackageManager.GET_UNINSTALLED_PACKAGES);
            Log.d(TAG, applicationInfo.toString());
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, e.toString());
            return false;
        }
    }

    public static boolean checkExist(Context context, String packName) {
        return checkApkExist(context, packName);
    }

    public static boolean checkAutonaviExist(Context context) {
        return checkApkExist(context, autonaviMap);
    }

    public static boolean checkBaiduMapExist(Context context) {
        return checkApkExist(context, BaiduMap);
    }

    public static boolean checkTencentMapExist(Context context) {
        return checkApkExist(context, tencentMap);
    }

    public static void startNav(FragmentActivity context, double lat, double lon) {
        // Cleared first so apps found on an earlier call, which may since have been uninstalled,
        // are not offered again.
        insList.clear();
        for (MapBean mapBean : mapArray) {
            if (checkExist(context, mapBean.packName)) {
                insList.add(mapBean);
            }
        }

        // Example: with autonaviMap and tencentMap installed, insList holds two entries and the
        // dialog appears. With only BaiduMap installed, the code goes straight to awakenBaidu.
        if (insList.size() > 1) {
            final SelectMapDialog selectMapDialog = new SelectMapDialog(insList);
            selectMapDialog.show(context.getSupportFragmentManager());
            selectMapDialog.setOnMapItemClickListener(new SelectMapDialog.OnMapItemClickListener() {
                @Override
                public void onClick(MapBean mapBean) {
                    if (!mapBean.getPackName().isEmpty()) {
                        awakenMap(context, mapBean.packName, lat, lon);
                    }
                }
            });
        } else if (insList.size() == 1) {
            awakenMap(context, insList.get(0).packName, lat, lon);
        } else {
            Toast.makeText(context, "未安装地图App", Toast.LENGTH_SHORT).show();
        }

    }

    private static void awakenMap(Context context, String packName, double lat, double lon) {
        // Matches against the same constants used in mapArray; any other package name starts
        // nothing.
        switch (packName) {
            case autonaviMap:
                awakenAutonav(context, lat, lon);
                break;
            case BaiduMap:
                awakenBaidu(context, lat, lon);
                break;
            case tencentMap:
                awakenTencent(context, lat, lon);
                break;
        }
    }

    /**
     * 唤醒高德地图
     * @param lat 纬度
     * @param lon 经度
     */
    private static void awakenAutonav(Context context, double lat, double lon) {
        Intent intent = new Intent();
        // The package is set explicitly so only that app receives the route URI; dlat and dlon
        // carry the destination coordinate.
        intent.setPackage(autonaviMap);
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("androidamap://route?" + "sourceApplication=示例应用" + "&dlat=" + lat
                + "&dlon=" + lon
                + "&dname=目的地" + "&dev=0&" + "t=0"));
        context.startActivity(intent);
    }

    /**
     * 唤醒百度地图
     */
    private static void awakenBaidu(Context context, double lat, double lon) {
        Intent intent = new Intent();
        // No package is set here, so the system picks an app that handles the baidumap scheme;
        // latitude comes before longitude in the latlng pair.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon
                + "|name:目的地&mode=driving"));
        context.startActivity(intent);
    }

    /**
     * 唤醒腾讯地图
     *
     * @param context
     * @param lat     纬度
     * @param lon     经度
     */
    private static void awakenTencent(Context context, double lat, double lon) {
        Intent intent = new Intent();
        // Same pattern as the other launch methods, with no package set; the coordinate is sent as
        // latitude then longitude in tocoord.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=目的地&tocoord="
                + lat + "," + lon
                + "&policy=1&referer=myapp"));
        context.startActivity(intent);
    }
}
