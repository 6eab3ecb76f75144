package priladex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Both fields are primitives and always written, so every encoding carries tags 0 and 1, even when
 * both are 0.
 */
public final class SendMsgAfterCallbackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int ret = 0;

    public int nouse = 0;

    public SendMsgAfterCallbackRsp() {
    }

    public SendMsgAfterCallbackRsp(int ret) {
        this.ret = ret;
    }

    public SendMsgAfterCallbackRsp(int ret, int nouse) {
        this.ret = ret;
        this.nouse = nouse;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.nouse = jceInputStream.e(this.nouse, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        jceOutputStream.i(this.nouse, 1);
    }
}
