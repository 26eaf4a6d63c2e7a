// Stand-in for the AMap location SDK's client: reports the phone's last known location (GPS, else network) on the main thread, or an error.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Answers once, after the caller's turn on the main thread, as the SDK does. */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) return;
            started = false;
            AMapLocation result = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(result);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /**
     * Reads only the last fix the system kept, GPS before network, and never asks for a new one.
     * The AMap SDK works out a fresh position of its own and, unless set to locate once, keeps
     * reporting until it is stopped.
     */
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) return new AMapLocation(last, option.isNeedAddress());
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
    }
}
