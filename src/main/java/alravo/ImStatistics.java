/*
 * Carries four long values under JCE tags 0 to 3; writeTo writes all of them every time and
 * readFrom reads them back in tag order. The constructors take the first one to four fields in tag
 * order and zero the rest, so new ImStatistics(5, 7) yields tags 0=5, 1=7, 2=0 and 3=0.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImStatistics extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uSendToImTs = 0;
    public long uAiCostMs = 0;
    public long uReceiveCallbackTs = 0;
    public long uImReceiveUserMsgTs = 0;

    public ImStatistics() {
    }

    public ImStatistics(long uSendToImTs) {
        this.uAiCostMs = 0;
        this.uReceiveCallbackTs = 0;
        this.uImReceiveUserMsgTs = 0;
        this.uSendToImTs = uSendToImTs;
    }

    public ImStatistics(long uSendToImTs, long uAiCostMs) {
        this.uReceiveCallbackTs = 0;
        this.uImReceiveUserMsgTs = 0;
        this.uSendToImTs = uSendToImTs;
        this.uAiCostMs = uAiCostMs;
    }

    public ImStatistics(long uSendToImTs, long uAiCostMs, long uReceiveCallbackTs) {
        this.uImReceiveUserMsgTs = 0;
        this.uSendToImTs = uSendToImTs;
        this.uAiCostMs = uAiCostMs;
        this.uReceiveCallbackTs = uReceiveCallbackTs;
    }

    public ImStatistics(long uSendToImTs, long uAiCostMs, long uReceiveCallbackTs, long uImReceiveUserMsgTs) {
        this.uSendToImTs = uSendToImTs;
        this.uAiCostMs = uAiCostMs;
        this.uReceiveCallbackTs = uReceiveCallbackTs;
        this.uImReceiveUserMsgTs = uImReceiveUserMsgTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default, so a missing tag leaves that
        // field unchanged rather than resetting it.
        this.uSendToImTs = jceInputStream.read(this.uSendToImTs, 0, false);
        this.uAiCostMs = jceInputStream.read(this.uAiCostMs, 1, false);
        this.uReceiveCallbackTs = jceInputStream.read(this.uReceiveCallbackTs, 2, false);
        this.uImReceiveUserMsgTs = jceInputStream.read(this.uImReceiveUserMsgTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Because zeros are written too, every encoded ImStatistics carries all four tags, even a
        // fresh one.
        jceOutputStream.write(this.uSendToImTs, 0);
        jceOutputStream.write(this.uAiCostMs, 1);
        jceOutputStream.write(this.uReceiveCallbackTs, 2);
        jceOutputStream.write(this.uImReceiveUserMsgTs, 3);
    }
}
