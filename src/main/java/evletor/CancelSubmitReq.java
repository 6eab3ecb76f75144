/*
 * JCE request with one string field under tag 0, which is an empty string on a new instance.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CancelSubmitReq extends JceStruct {

    private static final long serialVersionUID = 0;
    @Nullable
    public String strSubmitReason = "";

    public CancelSubmitReq() {

    }

    public CancelSubmitReq(String strSubmitReason) {
        this.strSubmitReason = strSubmitReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as a required string, so a stream without it makes decoding fail instead
        // of keeping the default.
        this.strSubmitReason = jceInputStream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strSubmitReason, 0);
    }
}
