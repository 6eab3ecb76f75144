package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response carrying only msgId at tag 0. When msgId is null, writeTo omits the tag.
 */
public final class RevokeMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String msgId = "";


    public RevokeMsgRsp() {
    }

    @Override
    public void readFrom(c_2 __jce_is) {
        msgId = __jce_is.y(0, false);
    }

    @Override
    public void writeTo(d_2 __jce_os) {
        if (null != msgId) {
            __jce_os.m(msgId, 0);
        }
    }

    public RevokeMsgRsp(String msgId) {
        this.msgId = msgId;
    }
}
