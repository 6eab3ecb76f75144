/*
 * Decodes and encodes a reply made of status text, an int error code, error text, an int finished
 * marker and a list of HistoryMsg records, at tags 0 to 4. Each HistoryMsg is itself a JceStruct,
 * so reading tag 4 runs HistoryMsg.readFrom for every element, and writing it calls each element's
 * writeTo. The strings and the list are skipped on write when null, while the two ints are always
 * written.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupHistoryMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list for tag 4. The static block places one HistoryMsg in it so the reader knows
     * which struct to create for each element. It is shared by all instances and must not be
     * emptied.
     */
    public static ArrayList<HistoryMsg> cache_RspMsgList = new ArrayList<>();
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;
    public int IsFinished;
    @Nullable
    public ArrayList<HistoryMsg> RspMsgList;

    static {
        HistoryMsg historyMsg = new HistoryMsg();
        cache_RspMsgList.add(historyMsg);
    }

    public GetGroupHistoryMsgRsp() {
        ActionStatus = "";
        ErrorCode = 0;
        ErrorInfo = "";
        IsFinished = 0;
        // The list defaults to null, not to an empty list, so a default instance writes no tag 4
        // at all.
        RspMsgList = null;
    }

    public GetGroupHistoryMsgRsp(String ActionStatus) {
        ErrorCode = 0;
        ErrorInfo = "";
        IsFinished = 0;
        RspMsgList = null;
        this.ActionStatus = ActionStatus;
    }

    public GetGroupHistoryMsgRsp(String ActionStatus, int ErrorCode) {
        ErrorInfo = "";
        IsFinished = 0;
        RspMsgList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public GetGroupHistoryMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        IsFinished = 0;
        RspMsgList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    public GetGroupHistoryMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo, int IsFinished) {
        RspMsgList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.IsFinished = IsFinished;
    }

    public GetGroupHistoryMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo, int IsFinished, ArrayList<HistoryMsg> RspMsgList) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.IsFinished = IsFinished;
        this.RspMsgList = RspMsgList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        ActionStatus = _os.readString(0, false);
        ErrorCode = _os.read(ErrorCode, 1, false);
        ErrorInfo = _os.readString(2, false);
        IsFinished = _os.read(IsFinished, 3, false);
        // Tag 4 is read as optional, so callers should allow for RspMsgList being null after this
        // call.
        RspMsgList = (ArrayList<HistoryMsg>) _os.read(cache_RspMsgList, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = ActionStatus;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(ErrorCode, 1);
        String str2 = ErrorInfo;
        if (str2 != null) {
            _os.write(str2, 2);
        }
        _os.write(IsFinished, 3);
        ArrayList<HistoryMsg> arrayList = RspMsgList;
        if (arrayList != null) {
            _os.write(arrayList, 4);
        }
    }

}
