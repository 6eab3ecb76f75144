/*
 * Request carrying a long id, an int count and a passback string, serialized in JCE under tags 0,
 * 1 and 2 in that order.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgListReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public int iNum;
    public long lUid;
    @Nullable
    public String strPassback;

    public GetMsgListReq() {
        this.lUid = 0;
        this.iNum = 0;
        this.strPassback = "";
    }

    public GetMsgListReq(long lUid) {
        this.iNum = 0;
        this.strPassback = "";
        this.lUid = lUid;
    }

    public GetMsgListReq(long lUid, int iNum) {
        this.strPassback = "";
        this.lUid = lUid;
        this.iNum = iNum;
    }

    public GetMsgListReq(long lUid, int iNum, String strPassback) {
        this.lUid = lUid;
        this.iNum = iNum;
        this.strPassback = strPassback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The numeric reads pass the current field value as the fallback, so an absent tag leaves
        // lUid or iNum unchanged; only the string is overwritten outright.
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.iNum = inputStream.read(this.iNum, 1, false);
        this.strPassback = inputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // Both numbers are always written, even when zero; only strPassback may be left out, when
        // it is null.
        outputStream.write(this.lUid, 0);
        outputStream.write(this.iNum, 1);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            outputStream.write(strPassback, 2);
        }
    }
}
