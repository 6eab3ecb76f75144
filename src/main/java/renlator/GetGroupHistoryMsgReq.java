/*
 * Encodes a request naming a group plus two long values, a message count and a sequence value, as
 * JCE tags 0, 1 and 2. Constructors fill omitted longs with zero. Only the group id can be left
 * out of the encoding, which happens when it is null.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupHistoryMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String GroupId;
    public long ReqMsgNumber;
    public long ReqMsgSeq;

    public GetGroupHistoryMsgReq() {
        GroupId = "";
        ReqMsgNumber = 0;
        ReqMsgSeq = 0;
    }

    public GetGroupHistoryMsgReq(String GroupId) {
        ReqMsgNumber = 0;
        ReqMsgSeq = 0;
        this.GroupId = GroupId;
    }

    public GetGroupHistoryMsgReq(String GroupId, long ReqMsgNumber) {
        ReqMsgSeq = 0;
        this.GroupId = GroupId;
        this.ReqMsgNumber = ReqMsgNumber;
    }

    public GetGroupHistoryMsgReq(String GroupId, long ReqMsgNumber, long ReqMsgSeq) {
        this.GroupId = GroupId;
        this.ReqMsgNumber = ReqMsgNumber;
        this.ReqMsgSeq = ReqMsgSeq;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        GroupId = _os.readString(0, false);
        // Both longs take their current value as the default, so absent tags leave them unchanged
        // rather than resetting them.
        ReqMsgNumber = _os.read(ReqMsgNumber, 1, false);
        ReqMsgSeq = _os.read(ReqMsgSeq, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = GroupId;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(ReqMsgNumber, 1);
        _os.write(ReqMsgSeq, 2);
    }

}
