/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package statistic;

/**
 * Holds the latest device facts.
 */
public final class StatisticHolder {
    private static final StatisticHolder INSTANCE = new StatisticHolder();
    private static volatile ActivityHostApi current;

    private StatisticHolder() {
    }

    public static StatisticHolder getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh read of the device facts.
     */
    public ActivityHostApi create() {
        return new ActivityHostApi();
    }

    public static void update(ActivityHostApi info) {
        current = info;
    }
}
