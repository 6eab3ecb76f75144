/*
 * Stand-in for the maker's device benchmark library (package device): it reports what android.os.Build
 * knows and no benchmark scores or levels (0: unknown).
 */
package device;

/**
 * The device identifiers a data source hands in.
 */
public final class DeviceIdentity {
    public static String imei;
    public static String imsi;
    public static String mac;
    public static String androidId;
    public static String rom;

    private DeviceIdentity() {
    }

    public static void refresh(boolean force) {
    }
}
