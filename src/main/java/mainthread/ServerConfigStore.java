package mainthread;

import android.content.SharedPreferences;

import app.env.EnvironmentDelegate;

/**
 * The debug server choice: the WNS, upload and origin server ids and the custom server IPs, kept
 * in the app's preferences.
 */
public final class ServerConfigStore {

    public static void storeNetworkServer(int wns, int upload, int origin) {
        preferences().edit()
                .putInt("network_server_wns", wns)
                .putInt("network_server_upload", upload)
                .putInt("network_server_origin", origin)
                .apply();
    }

    /**
     * Returns 0 when no server was chosen.
     */
    public static int getNetworkServer() {
        return preferences().getInt("network_server_wns", 0);
    }

    public static void setIp(String ip) {
        preferences().edit().putString("network_server_ip", ip).apply();
    }

    public static void setIpBackup(String ip) {
        preferences().edit().putString("network_server_ip_backup", ip).apply();
    }

    private static SharedPreferences preferences() {
        return EnvironmentDelegate.INSTANCE.getPreferences();
    }
}
