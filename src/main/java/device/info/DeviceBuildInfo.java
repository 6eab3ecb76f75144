/*
 * Caches device build details from android.os.Build in static fields, reading each value on its
 * first getter call and returning the stored copy afterwards. All getters are synchronized on the
 * class and so share one lock.
 */
package device.info;

import android.os.Build;

public class DeviceBuildInfo {
    /**
     * An empty string marks a field as not yet loaded. Because the fields are public, a non-empty
     * value assigned earlier is returned in place of the Build value.
     */
    public static String manufacturer = "";
    public static String model = "";
    public static String brand = "";
    public static String hardware = "";
    public static String osRelease = "";
    /**
     * Zero plays the same not-loaded role for the SDK level.
     */
    public static int sdkInt = 0;

    public synchronized static String getManufacturer() {
        if (manufacturer.isEmpty()) {
            manufacturer = Build.MANUFACTURER;
        }
        return manufacturer;
    }

    public synchronized static String getModel() {
        if (model.isEmpty()) {
            model = Build.MODEL;
        }
        return model;
    }

    public synchronized static String getBrand() {
        if (brand.isEmpty()) {
            brand = Build.BRAND;
        }
        return brand;
    }

    public synchronized static String getHardware() {
        if (hardware.isEmpty()) {
            hardware = Build.HARDWARE;
        }
        return hardware;
    }

    public synchronized static String getOsRelease() {
        if (osRelease.isEmpty()) {
            osRelease = Build.VERSION.RELEASE;
        }
        return osRelease;
    }

    public synchronized static int getSdkInt() {
        if (sdkInt == 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt;
    }
}
