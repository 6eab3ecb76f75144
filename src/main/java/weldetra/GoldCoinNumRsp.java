/*
 * Holds a trace id and a coin count as a JCE struct, with strTraceId at tag 0 and uCoinNum at tag
 * 1 in both readFrom and writeTo; neither tag is required when reading.
 */
package weldetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        strTraceId = jceInputStream.readString(0, false);
        // The current uCoinNum is passed as the default, so if tag 1 is absent the field keeps its
        // value, 0 on a fresh instance.
        uCoinNum = jceInputStream.read(uCoinNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strTraceId;
        // A null trace id is left out of the stream, while the count is always written.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(uCoinNum, 1);
    }
}
