/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package network;

/**
 * One network state: its type.
 */
public class NetworkInfo {
    public enum NetworkType {
        NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, OTHERS
    }

    private final NetworkType networkType;

    public NetworkInfo(NetworkType networkType) {
        this.networkType = networkType;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }
}
