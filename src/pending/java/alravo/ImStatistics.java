package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Four longs, numbered 0 to 3 in declaration order and all always written. Constructors take them
 * in that same order and leave the rest at 0.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // These numbers must stay paired with writeTo: uSendToImTs 0, uAiCostMs 1,
        // uReceiveCallbackTs 2, uImReceiveUserMsgTs 3.
        this.uSendToImTs = jceInputStream.f(this.uSendToImTs, 0, false);
        this.uAiCostMs = jceInputStream.f(this.uAiCostMs, 1, false);
        this.uReceiveCallbackTs = jceInputStream.f(this.uReceiveCallbackTs, 2, false);
        this.uImReceiveUserMsgTs = jceInputStream.f(this.uImReceiveUserMsgTs, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSendToImTs, 0);
        jceOutputStream.j(this.uAiCostMs, 1);
        jceOutputStream.j(this.uReceiveCallbackTs, 2);
        jceOutputStream.j(this.uImReceiveUserMsgTs, 3);
    }
}
