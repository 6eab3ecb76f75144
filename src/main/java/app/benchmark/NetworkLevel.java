/*
 * Maps the current connection to an int code: -1 with no network, 1 for Wi-Fi, 2 to 4 for 2G to 4G
 * mobile, and 0 for any other type.
 */
package app.benchmark;

import network.NetworkInfo;
import network.NetworkMonitor;

public class NetworkLevel {
    public static int getNetworkLevel() {
        if (!NetworkMonitor.isNetworkAvailable()) {
            return -1;
        }

        NetworkInfo networkInfo = NetworkMonitor.getCurrentNetwork();
        switch (networkInfo.getNetworkType()) {
            case MOBILE_2G:
                return 2;
            case MOBILE_3G:
                return 3;
            case MOBILE_4G:
                return 4;
            case WIFI:
                return 1;
            default:
                return 0;
        }
    }
}
