/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package cpu;

public final class CpuCounter {
    private CpuCounter() {
    }

    public static int count() {
        return Runtime.getRuntime().availableProcessors();
    }
}
