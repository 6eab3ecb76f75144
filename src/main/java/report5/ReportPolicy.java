/*
 * Holds the size and timing thresholds for one ReportManager and decides how many database rows to
 * load and whether to send. Values come from the default ReportPolicyParams, or from
 * ReportPolicyParams.create() while ReportEnv reports debug mode; refresh swaps them when that
 * flag changes. The enabled flag follows send outcomes and tightens countPending.
 */
package report5;

import android.os.SystemClock;

import com.lordaren.rif.reporter.env.ReportEnv;

import report2.ReportPolicyParams;

import network.NetworkMonitor;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReportPolicy {
    public final int id;
    // 为 false 时，只有网络可用且超过最小间隔才从数据库取数据
    public boolean enabled = true;
    // 允许每次上报的最大数量
    public int sampleCount;
    // 满足多少条数据的时候上报数据
    public int reportInterval;
    // 内存缓存达到这个数量时上报
    public int maxCacheCount;
    // 允许每次上报的最小间隔
    public int minInterval;
    // 数据最大过期时间
    public int sampleRate;
    // 定时取数据上报的最小间隔
    public int batchSize;
    // 当前应用的是否为调试配置
    public AtomicBoolean reportingNow = new AtomicBoolean(false);

    public ReportPolicy(int id) {
        this.id = id;
        applyPolicy(new ReportPolicyParams());
        refresh();
    }

    /**
     * Returns early while the applied configuration already matches the debug flag, so the
     * parameters are reloaded only when the flag flips.
     */
    public void refresh() {
        if (reportingNow.get() == ReportEnv.getSharedInstance().isDebug()) {
            return;
        }

        reportingNow.set(ReportEnv.getSharedInstance().isDebug());
        applyPolicy(reportingNow.get() ? ReportPolicyParams.create() : new ReportPolicyParams());
    }

    /**
     * Returns the room left in a batch, clamped at zero, e.g. sampleCount 50 and pendingSize 60
     * give 0. When disabled it also returns 0 while offline or within minInterval of lastSendTime.
     */
    public int countPending(int pendingSize, long lastSendTime) {
        if (!enabled) {
            if (!NetworkMonitor.isNetworkAvailable() || (SystemClock.elapsedRealtime() - lastSendTime < minInterval)) {
                return 0;
            }
        }

        int count = sampleCount - pendingSize;
        if (count > 0) {
            return count;
        } else {
            return 0;
        }
    }

    public boolean shouldReport(boolean force, int totalSize, long lastSendTime) {
        return force || totalSize >= reportInterval
                || SystemClock.elapsedRealtime() - lastSendTime >= minInterval;
    }

    public final void applyPolicy(ReportPolicyParams toApply) {
        this.sampleCount = toApply.getDbReportMaxCount();
        this.reportInterval = toApply.getDbReportMinCount();
        // Caps the memory threshold at sampleCount, e.g. a memory maximum of 100 with sampleCount
        // 50 gives maxCacheCount 50.
        this.maxCacheCount = Math.min(toApply.getMemoryReportMaxCount(), this.sampleCount);
        this.minInterval = toApply.getDbReportMinInterval();
        this.sampleRate = toApply.getDataExpiredMaxTime();
        this.batchSize = toApply.getLoopReportInterval();
    }

    public boolean isEnabled() {
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
