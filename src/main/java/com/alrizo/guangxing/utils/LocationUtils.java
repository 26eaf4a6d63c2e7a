/*
 * Wraps an AMap location client as a shared singleton that takes one high-accuracy fix with
 * address lookup and passes the result to a callback. One of the init overloads must run first,
 * because it creates the client that start, stop, destroy and setListener all use. The overloads
 * differ only in the AMap listener they attach: a caller-supplied raw listener, a wrapper that
 * converts each fix for a given LocationListener, or the built-in mAMapLocationListener, which
 * forwards to the LocationListener stored through setListener. A fix with error code 0 becomes a
 * Location; any other code goes to onFailure with AMap's code and message.
 */
package com.alrizo.guangxing.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 地图定位
 */
public class LocationUtils {

    /**
     * Created lazily by getInstance and shared by every caller, so a later init replaces the
     * client and listener set up by an earlier one.
     */
    private static LocationUtils sInstance;

    /**
     * Null until the first init; each init call builds a new one in initOption.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationClientOption;
    /**
     * Read only by mAMapLocationListener, so it gets results only while that listener is the one
     * attached to the client.
     */
    private LocationListener mLocationListener;

    /**
     * Reads mLocationListener when a fix arrives, so a setListener(LocationListener) call made
     * after init still takes effect; with no stored listener the result is dropped.
     */
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && mLocationListener != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Location location = new Location();
                    location.setLongitude(aMapLocation.getLongitude());
                    location.setLatitude(aMapLocation.getLatitude());
                    location.setCountry(aMapLocation.getCountry());
                    location.setPoiName(aMapLocation.getPoiName());
                    location.setAccuracy(aMapLocation.getAccuracy());
                    location.setAddress(aMapLocation.getAddress());
                    location.setAoiName(aMapLocation.getAoiName());
                    location.setAreaCode(aMapLocation.getAdCode());
                    location.setCity(aMapLocation.getCity());
                    location.setStreet(aMapLocation.getStreet());
                    location.setnDistrict(aMapLocation.getDistrict());
                    location.setCityCode(aMapLocation.getCityCode());

                    mLocationListener.onLocationChanged(location);
                } else {
                        mLocationListener.onFailure(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                }
            }
        }
    };

    private LocationUtils() {
    }

    /**
     * synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized LocationUtils getInstance() {
        if (sInstance == null) sInstance = new LocationUtils();
        return sInstance;
    }

    /**
     * 初始化，默认高德地图
     *
     * @param app      Application
     * @param listener AMapLocationListener
     */
    public void init(Context app, AMapLocationListener listener) {
        initOption(app);
        // A null listener falls back to the built-in bridge, which sends results to the
        // LocationListener stored via setListener.
        if (listener == null) mLocationClient.setLocationListener(mAMapLocationListener);
        else mLocationClient.setLocationListener(listener);
    }

    /**
     * 初始化
     *
     *
     * @param listener LocationListener，获取地图定位回调的统一监听器，取主要信息
     */
    public LocationUtils init(Context app, final LocationListener listener) {
        initOption(app);
        // Captures listener directly instead of storing it in mLocationListener, so a later
        // setListener(LocationListener) does not redirect these results.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) return;
                if (aMapLocation.getErrorCode() == 0) {
                    Location location = new Location();
                    location.setLongitude(aMapLocation.getLongitude());
                    location.setLatitude(aMapLocation.getLatitude());
                    location.setCountry(aMapLocation.getCountry());
                    location.setPoiName(aMapLocation.getPoiName());
                    location.setAccuracy(aMapLocation.getAccuracy());
                    location.setAddress(aMapLocation.getAddress());
                    location.setAoiName(aMapLocation.getAoiName());
                    location.setAreaCode(aMapLocation.getAdCode());
                    location.setProvince(aMapLocation.getProvince());
                    location.setCity(aMapLocation.getCity());
                    location.setStreet(aMapLocation.getStreet());
                    location.setnDistrict(aMapLocation.getDistrict());
                    location.setCityCode(aMapLocation.getCityCode());

                    listener.onLocationChanged(location);
                } else {
                    listener.onFailure(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                }

            }
        });
        // Returns this so calls can chain, e.g. init(app, listener).start().
        return this;
    }
    public LocationUtils init(Context app) {
        initOption(app);
        mLocationClient.setLocationListener(mAMapLocationListener);
        return this;
    }
    /**
     * 开始定位
     */
    public void start() {
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stop() {
        mLocationClient.stopLocation();
    }

    /**
     * 销毁AMap
     */
    public void destroy() {
        mLocationClient.onDestroy();
    }

    /**
     * 创建AMapLocationClient并设置定位参数：高精度、单次定位、返回地址信息
     */
    private void initOption(Context app) {
        mLocationClient = new AMapLocationClient(app);
        mLocationClientOption = new AMapLocationClientOption();
        mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Single-shot mode: each start() delivers one fix, so start must be called again for
        // another update.
        mLocationClientOption.setOnceLocation(true);
        mLocationClientOption.setNeedAddress(true);
        // Timeout is in milliseconds, so 60000 allows one minute.
        mLocationClientOption.setHttpTimeOut(60000);
        mLocationClient.setLocationOption(mLocationClientOption);
    }

    public interface LocationListener {
        void onLocationChanged(Location location);

        void onFailure(int errCode, String errInfo);
    }

    public void setListener(AMapLocationListener mAMapLocationListener) {
        // Detaches the current bridge before swapping it so the old one stops receiving results;
        // the client must already exist from init.
        mLocationClient.unRegisterLocationListener(this.mAMapLocationListener);
        this.mAMapLocationListener = mAMapLocationListener;
        //设置定位监听
        mLocationClient.setLocationListener(this.mAMapLocationListener);
    }

    public void setListener(LocationListener mLocationListener) {
        this.mLocationListener = mLocationListener;
    }


}
