/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.monitor;

/** One timed step of engine start or page load. */
public class HippyEngineMonitorEvent {
    public String eventName;
    public long startTime;
    public long endTime;

    public HippyEngineMonitorEvent(String eventName, long startTime, long endTime) {
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
