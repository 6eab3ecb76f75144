/*
 * Carries a single-message delete command under Jce tags 0 to 3: the user id, the message id, an
 * optional latest readable message and a delete mask. writeTo always writes the two longs and
 * skips null references. readFrom restores the same tags, decoding tag 2 with
 * cache_lastReadableMsg as the MsgInfo type template.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 单条删除
 */
public final class MsgCmdDelMsg
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 用户ID
     */
    public long uid = 0L;

    /**
     * 消息id
     */
    @Nullable
    public String msgId = "";

    /**
     * 最新可读消息
     */
    @Nullable
    public MsgInfo lastReadableMsg = null;

    /**
     * 删除掩码
     */
    public long delMask = 0L;

    public MsgCmdDelMsg() {
    }

    public MsgCmdDelMsg(final long uid) {
        this.uid = uid;
    }

    public MsgCmdDelMsg(final long uid, final String msgId) {
        this.uid = uid;
        this.msgId = msgId;
    }

    public MsgCmdDelMsg(final long uid, final String msgId, final MsgInfo lastReadableMsg) {
        this.uid = uid;
        this.msgId = msgId;
        this.lastReadableMsg = lastReadableMsg;
    }

    public MsgCmdDelMsg(final long uid, final String msgId, final MsgInfo lastReadableMsg, final long delMask) {
        this.uid = uid;
        this.msgId = msgId;
        this.lastReadableMsg = lastReadableMsg;
        this.delMask = delMask;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        this.msgId = _os.readString(1, false);
        // The cast is safe only because the template passed in is a MsgInfo.
        this.lastReadableMsg = (MsgInfo) _os.read(cache_lastReadableMsg, 2, false);
        this.delMask = _os.read(this.delMask, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.msgId) {
            _os.write(this.msgId, 1);
        }
        // A null msgId or lastReadableMsg leaves its tag absent rather than encoding an empty
        // value.
        if (null != this.lastReadableMsg) {
            _os.write(this.lastReadableMsg, 2);
        }
        _os.write(this.delMask, 3);
    }

    static {
        // This runs before the declaration below, which has no initializer, so the template keeps
        // this instance.
        cache_lastReadableMsg = new MsgInfo();
    }

    public static MsgInfo cache_lastReadableMsg;
}
