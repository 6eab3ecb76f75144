package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import y8.c_2;
import y8.d_2;

/**
 * Tags are 0 ret, 1 msg, 2 noRetry and 3 errmsg.
 */
public final class SendMsgPreCallbackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static MsgInfo cache_msg = new MsgInfo();

    public int ret = 0;

    @Nullable
    public MsgInfo msg = null;

    public int noRetry = 0;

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
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.msg = (MsgInfo) jceInputStream.g(cache_msg, 1, false);
        this.noRetry = jceInputStream.e(this.noRetry, 2, false);
        this.errmsg = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // ret and noRetry are always written, while msg and errmsg are skipped when null. A
        // response built with only ret still carries tags 0 and 2, and also tag 3 because errmsg
        // defaults to a non-null "".
        jceOutputStream.i(this.ret, 0);
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.k(msg, 1);
        }
        jceOutputStream.i(this.noRetry, 2);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.m(errmsg, 3);
        }
    }
}
