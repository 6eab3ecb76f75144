/*
 * Request with an id and a source plot id, sent as optional JCE strings under tags 0 and 1.
 * writeTo leaves out either field when it is null, and readFrom replaces both with what the stream
 * yields.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuotaRewardReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String reqId = "";
    @Nullable
    public String fromPlotId = "";

    public QuotaRewardReq() {
    }

    public QuotaRewardReq(String reqId) {
        this.reqId = reqId;
    }

    public QuotaRewardReq(String reqId, String fromPlotId) {
        this.reqId = reqId;
        this.fromPlotId = fromPlotId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.reqId = jceInputStream.readString(0, false);
        // No fallback is passed for strings, so the "" initialisers do not survive a readFrom.
        // Each field takes the stream's result for its tag.
        this.fromPlotId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String reqId = this.reqId;
        if (reqId != null) {
            jceOutputStream.write(reqId, 0);
        }
        String fromPlotId = this.fromPlotId;
        if (fromPlotId != null) {
            jceOutputStream.write(fromPlotId, 1);
        }
    }
}
