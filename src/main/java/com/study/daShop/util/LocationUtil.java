/*
 * Call init before start, since start returns at once while the manager is null. start delivers a
 * cached fix synchronously when one exists, so listeners must be set before calling it. Otherwise
 * it subscribes, and the first fix arrives later on the main thread. Handling a fix unsubscribes
 * from both providers before geocoding, so further updates need another call to start.
 */
package com.study.daShop.util;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.LocationModel;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;

import java.util.List;
import java.util.Locale;

/**
 * One-shot positioning on Android's LocationManager, with the city from Geocoder (the AMap
 * location SDK gets no fix without its servers). A fix is kept in lastPoint and in AppUserUtil's
 * location data, then handed on as an AMapLocation: the city name to GetLocationListener and the
 * whole result to LocationResultListener.
 */
public class LocationUtil implements LocationListener {

    /**
     * The two location permissions. Without them, the provider calls in start throw
     * SecurityException, which is only logged, and no listener is called.
     */
    public static String[] requestPermissons = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * The last point located, or null before the first fix.
     */
    public static LatLng lastPoint;

    private Context context;
    private LocationManager locationManager;
    /**
     * Receives only the city name. It may be null, in which case it is skipped.
     */
    private GetLocationListener locationListener;
    private LocationResultListener locationResultListener;

    public void init() {
        context = App.getApp();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        if (locationManager == null) {
            return;
        }
        try {
            // GPS is tried before network for a cached fix. The first non-null one is delivered
            // and nothing is subscribed.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        onLocationChanged(last);
                        return;
                    }
                }
            }
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Zero time and zero distance ask for the earliest update. Both enabled
                    // providers are subscribed, and whichever reports first ends both
                    // subscriptions in onLocationChanged. With neither provider enabled, no
                    // listener is ever called.
                    locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            LogUtil.v("定位失败: " + e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removing updates first stops further fixes from either provider.
        locationManager.removeUpdates(this);
        AMapLocation aMapLocation = new AMapLocation(location);
        try {
            // Geocoding runs synchronously on the calling thread. When it throws or finds nothing,
            // the address fields stay unset, but the coordinates below are still stored and the
            // listeners still called.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                aMapLocation.setProvince(address.getAdminArea());
                // With no locality, the admin area stands in as the city; with neither, the city
                // is null.
                aMapLocation.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
                aMapLocation.setDistrict(address.getSubLocality());
                aMapLocation.setAddress(address.getAddressLine(0));
                aMapLocation.setPoiName(address.getFeatureName());
            }
        } catch (Exception e) {
            LogUtil.v("地址解析失败: " + e);
        }
        lastPoint = new LatLng(location.getLatitude(), location.getLongitude());
        LocationModel locationModel = new LocationModel();
        // Stored as decimal strings, so latitude 31.5 becomes "31.5".
        locationModel.setLatitude(String.valueOf(location.getLatitude()));
        locationModel.setLongitude(String.valueOf(location.getLongitude()));
        AppUserUtil.getInstance().setLocationData(locationModel);
        // The full-result listener is notified before the city listener.
        if (locationResultListener != null) {
            locationResultListener.onLocationChanged(aMapLocation);
        }
        if (locationListener != null) {
            locationListener.getCityName(aMapLocation.getCity());
        }
    }

    public void stop() {
        if (locationManager != null) {
            // Does nothing when init has not been called.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public void setLocationListener(GetLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setLocationResultListener(LocationResultListener locationResultListener) {
        this.locationResultListener = locationResultListener;
    }

    public interface GetLocationListener {
        void getCityName(String cityName);
    }

    public interface LocationResultListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }
}
