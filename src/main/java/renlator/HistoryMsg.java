/*
 * Represents one history entry: a sender account, an int place-message flag, a list of MsgBody
 * structs, a long sequence number and a custom-data string, at tags 0 to 4. GetGroupHistoryMsgRsp
 * decodes a list of these, so this readFrom runs once per returned entry and in turn decodes its
 * MsgBody list through the cache_MsgBody prototype. Strings and the list are omitted on write when
 * null, while the int and the long are always written.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import syvezo.MsgBody;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HistoryMsg extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element prototype list. Its MsgBody entry lets the JCE reader create the right struct
     * for each element of tag 2, so the list must stay non-empty.
     */
    public static ArrayList<MsgBody> cache_MsgBody = new ArrayList<>();
    @Nullable
    public String From_Account;
    public int IsPlaceMsg;
    @Nullable
    public ArrayList<MsgBody> MsgBody;
    public long MsgSeq;
    @Nullable
    public String CloudCustomData;

    static {
        MsgBody msgBody = new MsgBody();
        cache_MsgBody.add(msgBody);
    }

    public HistoryMsg() {
        From_Account = "";
        IsPlaceMsg = 0;
        MsgBody = null;
        MsgSeq = 0;
        // The default constructor gives CloudCustomData an empty string rather than null, so it is
        // still written as tag 4 even when unused.
        CloudCustomData = "";
    }

    public HistoryMsg(String From_Account) {
        IsPlaceMsg = 0;
        MsgBody = null;
        MsgSeq = 0;
        CloudCustomData = "";
        this.From_Account = From_Account;
    }

    public HistoryMsg(String From_Account, int IsPlaceMsg) {
        MsgBody = null;
        MsgSeq = 0;
        CloudCustomData = "";
        this.From_Account = From_Account;
        this.IsPlaceMsg = IsPlaceMsg;
    }

    public HistoryMsg(String From_Account, int IsPlaceMsg, ArrayList<MsgBody> MsgBody) {
        MsgSeq = 0;
        CloudCustomData = "";
        this.From_Account = From_Account;
        this.IsPlaceMsg = IsPlaceMsg;
        this.MsgBody = MsgBody;
    }

    public HistoryMsg(String From_Account, int IsPlaceMsg, ArrayList<MsgBody> MsgBody, long MsgSeq) {
        CloudCustomData = "";
        this.From_Account = From_Account;
        this.IsPlaceMsg = IsPlaceMsg;
        this.MsgBody = MsgBody;
        this.MsgSeq = MsgSeq;
    }

    public HistoryMsg(String From_Account, int IsPlaceMsg, ArrayList<MsgBody> MsgBody, long MsgSeq, String CloudCustomData) {
        this.From_Account = From_Account;
        this.IsPlaceMsg = IsPlaceMsg;
        this.MsgBody = MsgBody;
        this.MsgSeq = MsgSeq;
        this.CloudCustomData = CloudCustomData;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        From_Account = _os.readString(0, false);
        IsPlaceMsg = _os.read(IsPlaceMsg, 1, false);
        MsgBody = (ArrayList<MsgBody>) _os.read(cache_MsgBody, 2, false);
        // Reads go in ascending tag order, which is the same order writeTo emits them in.
        MsgSeq = _os.read(MsgSeq, 3, false);
        CloudCustomData = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = From_Account;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(IsPlaceMsg, 1);
        ArrayList<MsgBody> arrayList = MsgBody;
        if (arrayList != null) {
            _os.write(arrayList, 2);
        }
        _os.write(MsgSeq, 3);
        String str2 = CloudCustomData;
        if (str2 != null) {
            _os.write(str2, 4);
        }
    }

}
