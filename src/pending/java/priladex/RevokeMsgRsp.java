package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class RevokeMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String msgId = "";

    public RevokeMsgRsp() {
    }

    public RevokeMsgRsp(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // msgId is tag 0 here but tag 1 in RevokeMsgReq. The request and response layouts cannot
        // be swapped.
        this.msgId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.m(msgId, 0);
        }
    }
}
