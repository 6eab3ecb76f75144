/*
 * Stand-in for the maker's device benchmark library (package device): it reports what android.os.Build
 * knows and no benchmark scores or levels (0: unknown).
 */
package device;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.system = "Android " + Build.VERSION.RELEASE;
        return info;
    }

    public static DeviceInfo getGpuInfo(Context context, Object config, Object callback) {
        return getDeviceInfo(context);
    }

    public static DeviceInfo loadDeviceInfo(Context context, Executor executor, Object callback) {
        return getDeviceInfo(context);
    }
}
