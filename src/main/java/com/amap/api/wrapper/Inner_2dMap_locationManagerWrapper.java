/*
 * Adapts the la location manager to the Inner_3dMap_locationManagerBase interface by forwarding
 * every call to one la instance built from the given Context. Callers set an option and a
 * listener, start and stop location, and destroy the instance when done. The only logic of its own
 * is rejecting a null listener before it reaches la.
 */
package com.amap.api.wrapper;

import android.content.Context;

import com.amap.api.col.sl2.la;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationManagerBase;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

public class Inner_2dMap_locationManagerWrapper implements Inner_3dMap_locationManagerBase {

    la mapLocationManager;

    public Inner_2dMap_locationManagerWrapper(Context context) {
        mapLocationManager = new la(context);
    }

    @Override
    public void destroy() {
        mapLocationManager.destroy();
    }

    @Override
    public Inner_3dMap_location getLastKnownLocation() {
        return mapLocationManager.getLastKnownLocation();
    }

    @Override
    public void setLocationListener(Inner_3dMap_locationListener locationListener) {
        // A null listener is refused here with IllegalArgumentException, whose message says the
        // listener must not be null; unRegisterLocationListener passes its argument through
        // unchecked.
        if (locationListener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        mapLocationManager.setLocationListener(locationListener);
    }

    @Override
    public void setLocationOption(Inner_3dMap_locationOption locationOption) {
        mapLocationManager.setLocationOption(locationOption);
    }

    @Override
    public void startLocation() {
        mapLocationManager.startLocation();
    }

    @Override
    public void stopLocation() {
        mapLocationManager.stopLocation();
    }

    @Override
    public void unRegisterLocationListener(Inner_3dMap_locationListener locationListener) {
        mapLocationManager.unRegisterLocationListener(locationListener);
    }
}
