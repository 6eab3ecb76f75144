/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package network;

public interface NetworkListener {
    void onNetworkStateChanged(NetworkInfo previousInfo, NetworkInfo currentInfo);
}
