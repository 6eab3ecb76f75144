/*
 * Request carrying a mobile number, a verify-code ID and an SMS ID as three optional JCE strings
 * at tags 0, 1 and 2. The field spelled moblie is encoded at tag 0. The two ID fields share their
 * names with those in GetVerifyCodeRsp.
 */
package evtara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 申请测试
 */
public final class ApplyReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String moblie = "";
    @Nullable
    public String verifyCodeID = "";
    @Nullable
    public String smsID = "";

    public ApplyReq() {
    }

    public ApplyReq(String moblie) {
        this.moblie = moblie;
    }

    public ApplyReq(String moblie, String verifyCodeID) {
        this.moblie = moblie;
        this.verifyCodeID = verifyCodeID;
    }

    public ApplyReq(String moblie, String verifyCodeID, String smsID) {
        this.moblie = moblie;
        this.verifyCodeID = verifyCodeID;
        this.smsID = smsID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each readString is optional, so a message missing some tags still decodes.
        this.moblie = jceInputStream.readString(0, false);
        this.verifyCodeID = jceInputStream.readString(1, false);
        this.smsID = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, while the empty-string defaults are written.
        String moblie = this.moblie;
        if (moblie != null) {
            jceOutputStream.write(moblie, 0);
        }
        String verifyCodeID = this.verifyCodeID;
        if (verifyCodeID != null) {
            jceOutputStream.write(verifyCodeID, 1);
        }
        String smsID = this.smsID;
        if (smsID != null) {
            jceOutputStream.write(smsID, 2);
        }
    }
}
