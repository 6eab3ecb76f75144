/*
 * Reads device benchmark scores and a CPU level through DeviceInfoProvider with the application
 * context. getScores pairs the primary score from getDeviceInfo with the secondary score from
 * loadDeviceInfo and appends a weighted blend, and getCpuLevel logs and returns the stored level.
 */
package app.benchmark;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;

import app.context2.AppContext;
import device.DeviceInfo;
import device.DeviceInfoProvider;

public class CpuBenchmark {
    @NonNull
    public static float[] getScores() {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(AppContext.getApplicationContext());
        DeviceInfo gpuInfo = DeviceInfoProvider.loadDeviceInfo(AppContext.getApplicationContext(), Runnable::run, null);

        // Both objects must exist and both scores be nonzero; for example 50 and 100 give 50*0.8 +
        // 100*0.2 = 60.
        if (deviceInfo != null && deviceInfo.primaryScore != 0 && gpuInfo != null && gpuInfo.secondaryScore != 0) {
            // Last entry is the weighted overall score
            return new float[]{
                deviceInfo.primaryScore,
                gpuInfo.secondaryScore,
                deviceInfo.primaryScore * 0.8f + gpuInfo.secondaryScore * 0.2f
            };
        }
        // Any missing info or zero score yields three zeros, so callers always get a length-3
        // array.
        return new float[3];
    }

    public static int getCpuLevel() {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(AppContext.getApplicationContext());
        if (deviceInfo == null) {
            // No device info reports level 0.
            return 0;
        }
        LogUtil.i("BenchMarkUtils", "getCpuLevel: " + deviceInfo.cpuLevel);
        return deviceInfo.cpuLevel;
    }
}
