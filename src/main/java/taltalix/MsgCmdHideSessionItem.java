/*
 * Carries a hide-session command with the same two-tag layout: user id at tag 0 and session id at
 * tag 1. A null session id is not written, and a missing uid tag leaves the field unchanged on
 * read.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 会话操作
 * 隐藏会话
 */
public final class MsgCmdHideSessionItem
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 用户ID
     */
    public long uid = 0L;

    /**
     * 会话id
     */
    @Nullable
    public String sessionId = "";

    public MsgCmdHideSessionItem() {
    }

    public MsgCmdHideSessionItem(final long uid) {
        this.uid = uid;
    }

    public MsgCmdHideSessionItem(final long uid, final String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        this.sessionId = _os.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        // Tag numbers here must match the ones in readFrom, or the peer decodes the wrong field.
        if (null != this.sessionId) {
            _os.write(this.sessionId, 1);
        }
    }

}
