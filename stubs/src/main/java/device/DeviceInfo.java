/*
 * Stand-in for the maker's device benchmark library (package device): it reports what android.os.Build
 * knows and no benchmark scores or levels (0: unknown).
 */
package device;

/**
 * One device's facts and benchmark results.
 */
public class DeviceInfo {
    public String brand = "";
    public String model = "";
    public String system = "";
    public int cpuLevel;
    public int gpuLevel;
    public float primaryScore;
    public float secondaryScore;
    public float score;
}
