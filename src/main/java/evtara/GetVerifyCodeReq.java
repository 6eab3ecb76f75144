/*
 * Request with a single optional string, the field spelled moblie, at JCE tag 0.
 */
package evtara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取验证码
 */
public final class GetVerifyCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String moblie = "";

    public GetVerifyCodeReq() {
    }

    public GetVerifyCodeReq(String moblie) {
        this.moblie = moblie;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, so a message without tag 0 still decodes.
        this.moblie = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null moblie produces an empty encoding, while the default empty string is still
        // written.
        String moblie = this.moblie;
        if (moblie != null) {
            jceOutputStream.write(moblie, 0);
        }
    }
}
