/* Stand-in for the WNS client SDK's (com.tencent.wns) push arrival/click report entry. */
package com.tencent.wns.data;

public class PushReportItem {
    public String strPushID;
    public long iSendTime;
    public long iClientTime;
    public String strTag;
    public int iPlatform;
    public int iBlockedReason;
    public int iReportType;
}
