// Stand-in for the AMap location SDK: the callback of a location request.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
