/*
 * Holds the reply to a billing report: a result code, a request id and a message string under Jce
 * tags 0, 1 and 2, with readFrom and writeTo using the same tag for each field.
 */
package NORLAVEL;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BillReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strMsg = "";
    public int iCode = 0;
    public long lRequestId = 0;

    public BillReportRsp() {
    }

    public BillReportRsp(int iCode) {
        this.iCode = iCode;
    }

    public BillReportRsp(int iCode, long lRequestId) {
        this.iCode = iCode;
        this.lRequestId = lRequestId;
    }

    public BillReportRsp(int iCode, long lRequestId, String strMsg) {
        this.iCode = iCode;
        this.lRequestId = lRequestId;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric reads keep the current value when their tag is absent, so an instance built
        // with defaults keeps 0.
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.lRequestId = jceInputStream.read(this.lRequestId, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code and request id are always written; only the message is skipped when null.
        jceOutputStream.write(this.iCode, 0);
        jceOutputStream.write(this.lRequestId, 1);
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 2);
        }
    }
}
