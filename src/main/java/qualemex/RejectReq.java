/*
 * Request struct pairing a long lUid under JCE tag 0 with a nullable reason string under tag 1;
 * both tags are optional when decoding.
 */
package qualemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

public final class RejectReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strReason = "";

    public RejectReq() {
    }

    public RejectReq(long lUid) {
        this.lUid = lUid;
    }

    public RejectReq(long lUid, String strReason) {
        this.lUid = lUid;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.strReason = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        // A null reason is skipped rather than written, so tag 1 does not appear in the output;
        // the default empty string is still written.
        String str = this.strReason;
        if (str != null) {
            outputStream.write(str, 1);
        }
    }
}
