/*
 * Carries a revoke-message command under Jce tags 0 to 3: the user id, the message id, the session
 * id and the session sequence number. writeTo always writes the two longs and omits either string
 * when it is null. readFrom reads the tags back in the same order, and each long keeps its current
 * value when its tag is absent.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 撤回消息
 */
public final class MsgCmdRevokeMsg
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
     * 会话id
     */
    @Nullable
    public String sessionId = "";

    /**
     * 会话序号
     */
    public long sessionSeq = 0L;

    public MsgCmdRevokeMsg() {
    }

    public MsgCmdRevokeMsg(final long uid) {
        this.uid = uid;
    }

    public MsgCmdRevokeMsg(final long uid, final String msgId) {
        this.uid = uid;
        this.msgId = msgId;
    }

    public MsgCmdRevokeMsg(final long uid, final String msgId, final String sessionId) {
        this.uid = uid;
        this.msgId = msgId;
        this.sessionId = sessionId;
    }

    public MsgCmdRevokeMsg(final long uid, final String msgId, final String sessionId, final long sessionSeq) {
        this.uid = uid;
        this.msgId = msgId;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        // The two string ids sit on tags 1 and 2. Swapping these tags would swap the message id
        // and session id for any peer.
        this.msgId = _os.readString(1, false);
        this.sessionId = _os.readString(2, false);
        this.sessionSeq = _os.read(this.sessionSeq, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.msgId) {
            _os.write(this.msgId, 1);
        }
        if (null != this.sessionId) {
            _os.write(this.sessionId, 2);
        }
        // sessionSeq is written even when zero, so a reader cannot tell an unset sequence from a
        // real zero.
        _os.write(this.sessionSeq, 3);
    }

}
