/*
 * Carries a single-message update: the user id at tag 0 and a full MsgInfo at tag 1. writeTo skips
 * a null message, and readFrom decodes tag 1 using cache_msg as the type template.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 单条更新消息
 */
public final class MsgCmdUpdateMsg
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 用户ID
     */
    public long uid = 0L;

    /**
     * 消息内容
     */
    @Nullable
    public MsgInfo msg = null;

    public MsgCmdUpdateMsg() {
    }

    public MsgCmdUpdateMsg(final long uid) {
        this.uid = uid;
    }

    public MsgCmdUpdateMsg(final long uid, final MsgInfo msg) {
        this.uid = uid;
        this.msg = msg;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        // The cast to MsgInfo relies on cache_msg being a MsgInfo.
        this.msg = (MsgInfo) _os.read(cache_msg, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
    }

    static {
        // This assigns a field declared below without an initializer, so the template is not reset
        // afterwards.
        cache_msg = new MsgInfo();
    }

    public static MsgInfo cache_msg;
}
