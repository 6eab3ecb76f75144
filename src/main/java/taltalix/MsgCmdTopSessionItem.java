/*
 * Carries a set-or-unset-top command for a session: the user id at tag 0, the session id at tag 1
 * and an operation type at tag 2. writeTo always writes both longs and skips a null session id.
 * readFrom restores all three tags.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 会话操作
 * 设置或取消置顶
 */
public final class MsgCmdTopSessionItem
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

    /**
     * 操作类型
     */
    public long iOpType = 0L;

    public MsgCmdTopSessionItem() {
    }

    public MsgCmdTopSessionItem(final long uid) {
        this.uid = uid;
    }

    public MsgCmdTopSessionItem(final long uid, final String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public MsgCmdTopSessionItem(final long uid, final String sessionId, final long iOpType) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.iOpType = iOpType;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        this.sessionId = _os.readString(1, false);
        // The code gives no meaning to particular iOpType values. It only passes the field's
        // current value as the default when tag 2 is absent.
        this.iOpType = _os.read(this.iOpType, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.sessionId) {
            _os.write(this.sessionId, 1);
        }
        // Written unconditionally, so a default instance still sends an operation type of 0.
        _os.write(this.iOpType, 2);
    }

}
