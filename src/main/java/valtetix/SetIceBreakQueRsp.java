/*
 * Wraps one optional string, strMsg, at JCE tag 0. writeTo skips it when it is null, and readFrom
 * treats the tag as optional, leaving strMsg null when the input lacks it.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetIceBreakQueRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strMsg;

    /**
     * An empty string is still written, unlike null, which writeTo omits entirely.
     */
    public SetIceBreakQueRsp() {
        this.strMsg = "";
    }

    public SetIceBreakQueRsp(String strMsg) {
        this.strMsg = strMsg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
    }
}
