package network;

import network.NetworkInfo;

public class NetworkTypeResolver {

    /**
     * Returns -1 when no network is available, 1 for Wi-Fi, 2/3/4 for mobile
     * 2G/3G/4G and 0 for any other connection type.
     */
    public static int getNetworkType() {
        // Availability is checked first so the status is only read when a network exists. -1 keeps
        // "offline" apart from 0, which means an unrecognised connection type.
        if (!NetworkMonitor.isNetworkAvailable()) {
            return -1;
        }

        NetworkInfo networkStatus = NetworkMonitor.getCurrentNetwork();

        switch (networkStatus.getNetworkType()) {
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
