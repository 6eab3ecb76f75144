/*
 * Reply to a revoke, carrying a single msgId string at tag 0 that is written only when non-null
 * and read as optional.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RevokeMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String msgId = "";


    public RevokeMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        msgId = __jce_is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != msgId) {
            __jce_os.write(msgId, 0);
        }
    }

    /**
     * Passing null here makes writeTo omit tag 0 entirely.
     */
    public RevokeMsgRsp(String msgId) {
        this.msgId = msgId;
    }
}
