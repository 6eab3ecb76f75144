/*
 * Reports the outcome of sending one message: a result code, the MsgInfo involved, a no-retry
 * flag, an error text and a receive sync timestamp, encoded as JCE tags 0 to 4. The three
 * primitive fields are always written, while msg and errmsg are left out when null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendResultItem extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    /**
     * Result code at tag 0. As with every primitive here, a missing tag on read keeps the current
     * value.
     */
    public int ret = 0;
    // 发送的消息
    @Nullable
    public MsgInfo msg = null;
    // 是否不再重试
    public int noRetry = 0;
    // 错误描述
    @Nullable
    public String errmsg = "";
    // 接收同步时间戳
    public long recvSyncTs = 0L;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public SendResultItem() {

    }

    public SendResultItem(int ret) {
        this.ret = ret;
    }

    public SendResultItem(int ret, @Nullable MsgInfo msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public SendResultItem(int ret, @Nullable MsgInfo msg, int noRetry) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
    }

    public SendResultItem(int ret, @Nullable MsgInfo msg, int noRetry, @Nullable String errmsg) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
        this.errmsg = errmsg;
    }

    public SendResultItem(int ret, @Nullable MsgInfo msg, int noRetry, @Nullable String errmsg, long recvSyncTs) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
        this.errmsg = errmsg;
        this.recvSyncTs = recvSyncTs;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        ret = _is.read(ret, 0, false);
        // cache_msg gives the stream the MsgInfo type for the nested struct at tag 1.
        msg = (MsgInfo) _is.read(cache_msg, 1, false);
        noRetry = _is.read(noRetry, 2, false);
        errmsg = _is.readString(3, false);
        recvSyncTs = _is.read(recvSyncTs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags are written in ascending order 0 to 4, with null checks only around the two object
        // fields.
        _os.write(ret, 0);
        if (msg != null) {
            _os.write(msg, 1);
        }
        _os.write(noRetry, 2);
        if (errmsg != null) {
            _os.write(errmsg, 3);
        }
        _os.write(recvSyncTs, 4);
    }
    // </editor-fold>

    public static MsgInfo cache_msg;

    static {
        cache_msg = new MsgInfo();
    }
}
