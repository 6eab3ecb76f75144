/* Stand-in for the WNS client SDK's (com.tencent.wns) access statistics collector. */
package com.tencent.wns.access;

/**
 * Holds one shared instance and a delegate that it never calls.
 */
public class AccessCollector {
    public interface InformationCollectorDelegate {
        String getUid();
        String getVersionName();
        void onNewReport(String report, long time, int count);
    }

    private static final AccessCollector instance = new AccessCollector();
    private volatile InformationCollectorDelegate delegate;

    public static AccessCollector getInstance() { return instance; }

    public void setInformationCollectorDelegate(InformationCollectorDelegate delegate) {
        this.delegate = delegate;
    }
}
