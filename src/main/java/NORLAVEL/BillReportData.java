/*
 * Carries one billing report record: an app id, a flow config id, a string map of extra data, a
 * message id and an audience string, under Jce tags 0 to 4. Each longer constructor fills one more
 * field in that tag order. readFrom and writeTo use the same tags, and BillReportReq embeds this
 * record.
 */
package NORLAVEL;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BillReportData extends JceStruct {
    /**
     * Sample map holding one String entry; the reader takes the key and value types for tag 2 from
     * it.
     */
    public static Map<String, String> cache_mpExtData;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String SFlowConfigID = "";
    @Nullable
    public String strAudience = "";
    @Nullable
    public Map<String, String> mpExtData = null;
    public int iAppID = 0;
    public long lMessageID = 0;

    static {
        cache_mpExtData = new HashMap<>();
        cache_mpExtData.put("", "");
    }

    public BillReportData() {
    }

    public BillReportData(int iAppID) {
        this.iAppID = iAppID;
    }

    public BillReportData(int iAppID, String sFlowConfigID) {
        this.iAppID = iAppID;
        this.SFlowConfigID = sFlowConfigID;
    }

    public BillReportData(int iAppID, String sFlowConfigID, Map<String, String> mpExtData) {
        this.iAppID = iAppID;
        this.SFlowConfigID = sFlowConfigID;
        this.mpExtData = mpExtData;
    }

    public BillReportData(int iAppID, String sFlowConfigID, Map<String, String> mpExtData, long lMessageID) {
        this.iAppID = iAppID;
        this.SFlowConfigID = sFlowConfigID;
        this.mpExtData = mpExtData;
        this.lMessageID = lMessageID;
    }

    public BillReportData(int iAppID, String sFlowConfigID, Map<String, String> mpExtData, long lMessageID, String strAudience) {
        this.iAppID = iAppID;
        this.SFlowConfigID = sFlowConfigID;
        this.mpExtData = mpExtData;
        this.lMessageID = lMessageID;
        this.strAudience = strAudience;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iAppID = jceInputStream.read(this.iAppID, 0, false);
        this.SFlowConfigID = jceInputStream.readString(1, false);
        // The map cast is unchecked; the sample only supplies the String types of its entries.
        this.mpExtData = (Map) jceInputStream.read(cache_mpExtData, 2, false);
        this.lMessageID = jceInputStream.read(this.lMessageID, 3, false);
        this.strAudience = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iAppID and lMessageID are always written; the three reference fields are written only
        // when non-null.
        jceOutputStream.write(this.iAppID, 0);
        String flowConfigID = this.SFlowConfigID;
        if (flowConfigID != null) {
            jceOutputStream.write(flowConfigID, 1);
        }
        // mpExtData starts as null, so tag 2 is left out unless a constructor or readFrom sets it.
        Map<String, String> extData = this.mpExtData;
        if (extData != null) {
            jceOutputStream.write(extData, 2);
        }
        jceOutputStream.write(this.lMessageID, 3);
        String audience = this.strAudience;
        if (audience != null) {
            jceOutputStream.write(audience, 4);
        }
    }
}
