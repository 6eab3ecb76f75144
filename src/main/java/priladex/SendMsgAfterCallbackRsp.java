/*
 * Holds two ints, ret at JCE tag 0 and nouse at tag 1; both are always written and both are read
 * as optional.
 */
package priladex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so a stream missing a tag
        // leaves that field as it was, 0 by default.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.nouse = jceInputStream.read(this.nouse, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        jceOutputStream.write(this.nouse, 1);
    }
}
