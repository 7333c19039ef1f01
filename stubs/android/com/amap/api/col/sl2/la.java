// Stand-in for com.amap.api.col.sl2.la, the location manager inside another build of the AMap SDK
// that com.amap.api.wrapper.Inner_2dMap_locationManagerWrapper forwards to. It reports the fixes of
// Android's LocationManager (GPS and / or network provider as the option's mode asks) to the
// registered listeners as Inner_3dMap_location, once or every option interval.
package com.amap.api.col.sl2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode;

import java.util.ArrayList;
import java.util.List;

public class la {
    private final LocationManager locationManager;
    private final List<Inner_3dMap_locationListener> listeners = new ArrayList<>();
    private Inner_3dMap_locationOption option = new Inner_3dMap_locationOption();
    private Inner_3dMap_location lastLocation;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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
    };

    public la(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(Inner_3dMap_locationOption option) {
        this.option = option == null ? new Inner_3dMap_locationOption() : option.clone();
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(Inner_3dMap_locationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(Inner_3dMap_locationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) {
            return;
        }
        List<String> providers = providers();
        if (providers.isEmpty()) {
            fail(Inner_3dMap_location.ERROR_CODE_FAILURE_LOCATION, "没有可用的定位来源");
            return;
        }
        started = true;
        try {
            Location latest = null;
            for (String provider : providers) {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (latest == null || known.getTime() > latest.getTime())) {
                    latest = known;
                }
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, Math.max(1000, option.getInterval()), 0,
                        systemListener, Looper.getMainLooper());
            }
            if (latest != null && option.isOnceLocation()) {
                deliver(latest);
            }
        } catch (SecurityException e) {
            stopLocation();
            fail(Inner_3dMap_location.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(systemListener);
    }

    public Inner_3dMap_location getLastKnownLocation() {
        return lastLocation;
    }

    public void destroy() {
        stopLocation();
        listeners.clear();
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        Inner_3dMap_Enum_LocationMode mode = option.getLocationMode();
        List<String> present = locationManager.getAllProviders();
        if (mode != Inner_3dMap_Enum_LocationMode.Battery_Saving && present.contains(LocationManager.GPS_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != Inner_3dMap_Enum_LocationMode.Device_Sensors && present.contains(LocationManager.NETWORK_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        Inner_3dMap_location result = new Inner_3dMap_location(location);
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        result.setErrorCode(Inner_3dMap_location.LOCATION_SUCCESS);
        result.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? Inner_3dMap_location.LOCATION_TYPE_GPS : Inner_3dMap_location.LOCATION_TYPE_WIFI);
        lastLocation = result;
        if (option.isOnceLocation()) {
            stopLocation();
        }
        notifyListeners(result);
    }

    private void fail(int code, String info) {
        Inner_3dMap_location result = new Inner_3dMap_location("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        notifyListeners(result);
    }

    private void notifyListeners(Inner_3dMap_location location) {
        for (Inner_3dMap_locationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
