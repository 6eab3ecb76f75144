/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package network;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.tencent.base.os.info.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners that hear about network state changes.
 */
public final class NetworkMonitor {
    private static final List<NetworkListener> LISTENERS = new CopyOnWriteArrayList<>();

    private NetworkMonitor() {
    }

    /** Whether the device has a connected network now. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    /** The current network's type, read from the active connection. */
    public static NetworkInfo getCurrentNetwork() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return new NetworkInfo(NetworkInfo.NetworkType.NONE);
        }
        if (active.getType() == ConnectivityManager.TYPE_WIFI) {
            return new NetworkInfo(NetworkInfo.NetworkType.WIFI);
        }
        if (active.getType() != ConnectivityManager.TYPE_MOBILE) {
            return new NetworkInfo(NetworkInfo.NetworkType.OTHERS);
        }
        switch (active.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return new NetworkInfo(NetworkInfo.NetworkType.MOBILE_2G);
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return new NetworkInfo(NetworkInfo.NetworkType.MOBILE_4G);
            case TelephonyManager.NETWORK_TYPE_NR:
                return new NetworkInfo(NetworkInfo.NetworkType.MOBILE_5G);
            default:
                return new NetworkInfo(NetworkInfo.NetworkType.MOBILE_3G);
        }
    }

    /** The current network's type. */
    public static NetworkInfo.NetworkType networkType() {
        return getCurrentNetwork().getNetworkType();
    }

    /** Whether the current network is Wi-Fi. */
    public static boolean isWifi() {
        return networkType() == NetworkInfo.NetworkType.WIFI;
    }

    /** The SIM's carrier, told by its operator code (MCC and MNC). */
    public static ServiceProvider serviceProvider() {
        TelephonyManager manager = (TelephonyManager) ActivityThread.currentApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator == null || operator.isEmpty()) {
            return ServiceProvider.NONE;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return ServiceProvider.CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return ServiceProvider.CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return ServiceProvider.CHINA_TELECOM;
            default:
                return ServiceProvider.OTHERS;
        }
    }

    public static void register(NetworkListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregister(NetworkListener listener) {
        LISTENERS.remove(listener);
    }
}
