/*
 * Message record in the JCE tag format: writeTo encodes its eight instance fields under tags 0
 * through 7, and readFrom decodes them in the same ascending order. The strings start empty, but
 * readFrom sets a string to null when its tag is absent, and writeTo omits null strings, so an
 * absent string stays absent across round trips. msgSeq, sendTs and msgType are always written.
 */
package solrilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Msg extends JceStruct {
    public static int cache_msgType = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strExtra = "";
    @Nullable
    public String strMsgId = "";
    @Nullable
    public String strText = "";
    public long msgSeq = 0;
    public long sendTs = 0;
    @Nullable
    public String sendUid = "";
    @Nullable
    public String peerId = "";
    public int msgType = 0;

    /**
     * The constructors telescope in the field order strMsgId, msgSeq, sendTs, sendUid, peerId,
     * msgType, strText, strExtra, and any field not passed keeps its declared default, an empty
     * string or zero. Passing null for a string is accepted, and writeTo then leaves that tag out.
     */
    public Msg() {
    }

    public Msg(String strMsgId) {
        this.strMsgId = strMsgId;
    }

    public Msg(String strMsgId, long msgSeq) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs, String sendUid) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
        this.sendUid = sendUid;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs, String sendUid, String peerId) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
        this.sendUid = sendUid;
        this.peerId = peerId;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs, String sendUid, String peerId, int msgType) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
        this.sendUid = sendUid;
        this.peerId = peerId;
        this.msgType = msgType;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs, String sendUid, String peerId, int msgType, String strText) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
        this.sendUid = sendUid;
        this.peerId = peerId;
        this.msgType = msgType;
        this.strText = strText;
    }

    public Msg(String strMsgId, long msgSeq, long sendTs, String sendUid, String peerId, int msgType, String strText, String strExtra) {
        this.strMsgId = strMsgId;
        this.msgSeq = msgSeq;
        this.sendTs = sendTs;
        this.sendUid = sendUid;
        this.peerId = peerId;
        this.msgType = msgType;
        this.strText = strText;
        this.strExtra = strExtra;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // With required set to false, readString returns null for a missing tag, so these fields
        // can end up null even though they start as empty strings.
        this.strMsgId = _os.readString(0, false);
        // The current value is passed in as the default, so a missing tag leaves msgSeq unchanged,
        // which is 0 on a fresh Msg.
        this.msgSeq = _os.read(this.msgSeq, 1, false);
        this.sendTs = _os.read(this.sendTs, 2, false);
        this.sendUid = _os.readString(3, false);
        this.peerId = _os.readString(4, false);
        this.msgType = _os.read(this.msgType, 5, false);
        this.strText = _os.readString(6, false);
        this.strExtra = _os.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is copied to a local before the null check. A null field writes nothing, so
        // tag 0 is absent from the output and readFrom yields null for it.
        String strMsgId = this.strMsgId;
        if (strMsgId != null) {
            _os.write(strMsgId, 0);
        }
        _os.write(this.msgSeq, 1);
        _os.write(this.sendTs, 2);
        String sendUid = this.sendUid;
        if (sendUid != null) {
            _os.write(sendUid, 3);
        }
        String peerId = this.peerId;
        if (peerId != null) {
            _os.write(peerId, 4);
        }
        _os.write(this.msgType, 5);
        String strText = this.strText;
        if (strText != null) {
            _os.write(strText, 6);
        }
        String strExtra = this.strExtra;
        if (strExtra != null) {
            _os.write(strExtra, 7);
        }
    }
}
