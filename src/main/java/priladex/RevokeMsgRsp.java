/*
 * Wraps a single optional message id string at JCE tag 0. writeTo omits the tag when msgId is
 * null, and readFrom reads it back as not required.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RevokeMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Defaults to an empty string, which is still written, unlike null.
     */
    @Nullable
    public String msgId = "";

    public RevokeMsgRsp() {
    }

    public RevokeMsgRsp(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.write(msgId, 0);
        }
    }
}
