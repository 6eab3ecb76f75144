/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.monitor;

import com.tencent.mtt.hippy.HippyRootView;

import java.util.List;

import bridge.CallNativeParams;

/** Told how engine start, page load and module calls went. */
public interface HippyEngineMonitorAdapter {
    void reportEngineLoadStart();

    void reportEngineLoadResult(int uniqueId, int result, List<HippyEngineMonitorEvent> events, Throwable dynamicThrowable);

    void reportModuleLoadComplete(HippyRootView rootView, int result, List<HippyEngineMonitorEvent> events);

    boolean needReportBridgeANR();

    void reportBridgeANR(String message);

    void reportClickEvent(Object target, boolean handled);

    /** True stops the call before it reaches the module. */
    boolean onInterceptCallNative(String name, CallNativeParams params);

    /** True keeps the answer from reaching the page. */
    boolean onInterceptPromiseCallback(String moduleName, String functionName, String callId, String status, Object result);

    void onCallNativeFinished(String name, CallNativeParams params);

    void reportDoCallNatives(String moduleName, String functionName);

    void reportGestureEventCallStack(String eventName, String callStack);
}
