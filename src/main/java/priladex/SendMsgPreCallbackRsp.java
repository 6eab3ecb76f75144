/*
 * Returns a result code, an optional MsgInfo, a noRetry int and an error message string as JCE
 * tags 0 to 3. The ints are always written. msg and errmsg are left out when null, and readFrom
 * reads every tag as optional.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgPreCallbackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Passed to readFrom only as the type prototype for the MsgInfo at tag 1.
     */
    public static MsgInfo cache_msg = new MsgInfo();

    public int ret = 0;

    @Nullable
    public MsgInfo msg = null;

    public int noRetry = 0;

    /**
     * Defaults to empty, so an unset message is still sent as an empty string at tag 3.
     */
    @Nullable
    public String errmsg = "";

    public SendMsgPreCallbackRsp() {
    }

    public SendMsgPreCallbackRsp(int ret) {
        this.ret = ret;
    }

    public SendMsgPreCallbackRsp(int ret, MsgInfo msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public SendMsgPreCallbackRsp(int ret, MsgInfo msg, int noRetry) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
    }

    public SendMsgPreCallbackRsp(int ret, MsgInfo msg, int noRetry, String errmsg) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // ret and noRetry fall back to their current values, so a response lacking tag 0 or 2
        // keeps them, which is 0 on a new instance.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = (MsgInfo) jceInputStream.read(cache_msg, 1, false);
        this.noRetry = jceInputStream.read(this.noRetry, 2, false);
        this.errmsg = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        jceOutputStream.write(this.noRetry, 2);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.write(errmsg, 3);
        }
    }
}
