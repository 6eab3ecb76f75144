package weldetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Wire response with the trace ID at tag 0 and the coin count at tag 1; both sides must use the
 * same tags.
 */
public final class GoldCoinNumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /* 调用追踪ID */
    @Nullable
    public String strTraceId = "";

    /* 金币数量 */
    public long uCoinNum = 0;

    public GoldCoinNumRsp() {
    }

    public GoldCoinNumRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GoldCoinNumRsp(String strTraceId, long uCoinNum) {
        this.strTraceId = strTraceId;
        this.uCoinNum = uCoinNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strTraceId = jceInputStream.y(0, false);
        // Neither tag is marked required when reading.
        uCoinNum = jceInputStream.f(uCoinNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strTraceId;
        // A null trace ID is skipped, but the count is always written.
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(uCoinNum, 1);
    }
}
