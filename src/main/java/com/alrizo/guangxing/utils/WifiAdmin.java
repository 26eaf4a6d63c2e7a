package com.alrizo.guangxing.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

/**
 * 当前连接的 Wi-Fi: its name, the access point's MAC (BSSID) and the gateway, read afresh on each call.
 */
public class WifiAdmin {

    private final WifiManager mWifiManager;

    private WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * A light wrapper over the application's WifiManager, made for each caller.
     */
    public static WifiAdmin getInstance(Context context) {
        return new WifiAdmin(context);
    }

    public String getSSID() {
        return mWifiManager.getConnectionInfo().getSSID();
    }

    public String getBSSID() {
        return mWifiManager.getConnectionInfo().getBSSID();
    }

    /**
     * The gateway's IPv4 address as text, or null when no DHCP lease is known.
     */
    public String getGateIp() {
        DhcpInfo dhcp = mWifiManager.getDhcpInfo();
        if (dhcp == null) return null;
        int ip = dhcp.gateway;
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }
}
