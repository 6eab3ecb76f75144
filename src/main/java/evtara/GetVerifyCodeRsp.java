/*
 * Response with two optional strings, verifyCodeID at JCE tag 0 and smsID at tag 1, with matching
 * tags in readFrom and writeTo.
 */
package evtara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetVerifyCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String verifyCodeID = "";
    @Nullable
    public String smsID = "";

    public GetVerifyCodeRsp() {
    }

    /**
     * Sets only verifyCodeID. smsID stays the empty string and is still written.
     */
    public GetVerifyCodeRsp(String verifyCodeID) {
        this.verifyCodeID = verifyCodeID;
    }

    public GetVerifyCodeRsp(String verifyCodeID, String smsID) {
        this.verifyCodeID = verifyCodeID;
        this.smsID = smsID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.verifyCodeID = jceInputStream.readString(0, false);
        this.smsID = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so a null verifyCodeID leaves out tag 0 while
        // smsID is still sent at tag 1.
        String verifyCodeID = this.verifyCodeID;
        if (verifyCodeID != null) {
            jceOutputStream.write(verifyCodeID, 0);
        }
        String smsID = this.smsID;
        if (smsID != null) {
            jceOutputStream.write(smsID, 1);
        }
    }
}
