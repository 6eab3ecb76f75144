/*
 * Turns the engine's timing events into maps from event name to duration for EvvivoReporter: one
 * map for engine load and one for module load, each tagged with the bundle given at construction.
 * Each report is built from a copy of the event list. The remaining callbacks are hooks left empty
 * or returning fixed values.
 */
package app.evvivo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo;
import com.lordaren.modular.component.evvivo.EvvivoReporter;

import bridge.CallNativeParams;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only engine and module load results are forwarded to EvvivoReporter for bundleInfo. The other
 * callbacks do nothing, and both intercept hooks return false, so no native call or promise
 * callback is intercepted.
 */
public class EvvivoMonitorAdapter implements HippyEngineMonitorAdapter {

    public EvvivoBusinessBundleInfo bundleInfo;

    public EvvivoMonitorAdapter(EvvivoBusinessBundleInfo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    @Override
    public void reportEngineLoadResult(int uniqueId, int result, List<HippyEngineMonitorEvent> events, Throwable dynamicThrowable) {
        // A null or empty event list sends no report at all, not an empty one.
        if (events == null || events.isEmpty()) {
            return;
        }

        // Iterates over a copy, so the loop never walks the caller's list itself.
        CopyOnWriteArrayList<HippyEngineMonitorEvent> _events = new CopyOnWriteArrayList<>(events);
        HashMap<String, String> statePairs = new HashMap<>();
        for (HippyEngineMonitorEvent event2 : _events) {
            // The duration is endTime minus startTime as a decimal string, so a start of 1200 and
            // an end of 1450 give "250". Events that share a name overwrite each other, and only
            // the last one iterated remains.
            statePairs.put(event2.eventName, event2.endTime - event2.startTime + "");
        }
        EvvivoReporter.Companion.evvivoMonitorEngineReport(bundleInfo, statePairs);
    }

    @Override
    public void reportModuleLoadComplete(HippyRootView evvivoRootView, int result, List<HippyEngineMonitorEvent> events) {
        // Same name-to-duration conversion and empty-list rule as reportEngineLoadResult, but sent
        // through evvivoMonitorLoadReport.
        if (events == null || events.isEmpty()) {
            return;
        }
        CopyOnWriteArrayList<HippyEngineMonitorEvent> _events = new CopyOnWriteArrayList<>(events);
        HashMap<String, String> statePairs = new HashMap<>();
        for (HippyEngineMonitorEvent event : _events) {
            statePairs.put(event.eventName, event.endTime - event.startTime + "");
        }
        EvvivoReporter.Companion.evvivoMonitorLoadReport(bundleInfo, statePairs);
    }

    @Override
    public void reportEngineLoadStart() {

    }

    @Override
    public boolean needReportBridgeANR() {
        return true;
    }

    @Override
    public void reportBridgeANR(String message) {

    }

    @Override
    public void reportClickEvent(Object target, boolean handled) {

    }

    @Override
    public boolean onInterceptCallNative(@NonNull String name, @NonNull CallNativeParams params) {
        return false;
    }

    @Override
    public boolean onInterceptPromiseCallback(@NonNull String moduleName, @NonNull String functionName, @NonNull String callId, @NonNull String status, @Nullable Object result) {
        return false;
    }

    @Override
    public void onCallNativeFinished(@NonNull String name, @NonNull CallNativeParams params) {

    }

    @Override
    public void reportDoCallNatives(String moduleName, String functionName) {

    }

    @Override
    public void reportGestureEventCallStack(String eventName, String callStack) {

    }
}
