/*
 * Encodes and decodes a response holding ActionStatus, ErrorInfo, ErrorCode and a list of
 * MemberRet at JCE tags 0 to 3. readFrom reads each tag as optional and decodes the list by
 * passing cache_MemberList, a shared one-element template filled in the static block. writeTo
 * emits the same tags in ascending order, and the constructors take growing prefixes of the fields
 * in tag order.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddGroupMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<MemberRet> cache_MemberList = new ArrayList<>();

    @Nullable
    public String ActionStatus;
    @Nullable
    public String ErrorInfo;
    public int ErrorCode;
    @Nullable
    public ArrayList<MemberRet> MemberList;

    static {
        // Adds the single MemberRet template when the class is initialized; readFrom relies on
        // this element to know the list's element type.
        AddGroupMemberRsp.cache_MemberList.add(new MemberRet());
    }

    public AddGroupMemberRsp() {
        this.ActionStatus = "";
        this.ErrorInfo = "";
        this.ErrorCode = 0;
        this.MemberList = null;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ActionStatus = _os.readString(0, false);
        this.ErrorInfo = _os.readString(1, false);
        // The current ErrorCode is passed as the fallback, so a stream without tag 2 keeps it, for
        // example 0 after the default constructor.
        this.ErrorCode = _os.read(this.ErrorCode, 2, false);
        this.MemberList = (ArrayList<MemberRet>) _os.read(AddGroupMemberRsp.cache_MemberList, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.ActionStatus;
        if (s != null) {
            _os.write(s, 0);
        }
        String s2 = this.ErrorInfo;
        if (s2 != null) {
            _os.write(s2, 1);
        }
        // ErrorCode is primitive and is always written; the null checks apply only to the strings
        // and the list.
        _os.write(this.ErrorCode, 2);
        ArrayList<MemberRet> arrayList = this.MemberList;
        if (arrayList != null) {
            _os.write(arrayList, 3);
        }
    }

    /**
     * MemberList stays null in every constructor that does not take it, so those objects omit tag
     * 3 when written.
     */
    public AddGroupMemberRsp(String ActionStatus) {
        this.ErrorInfo = "";
        this.ErrorCode = 0;
        this.MemberList = null;
        this.ActionStatus = ActionStatus;
    }

    public AddGroupMemberRsp(String ActionStatus, String ErrorInfo) {
        this.ErrorCode = 0;
        this.MemberList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
    }

    public AddGroupMemberRsp(String ActionStatus, String ErrorInfo, int ErrorCode) {
        this.MemberList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
        this.ErrorCode = ErrorCode;
    }

    public AddGroupMemberRsp(String ActionStatus, String ErrorInfo, int ErrorCode, ArrayList<MemberRet> MemberList) {
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
        this.ErrorCode = ErrorCode;
        this.MemberList = MemberList;
    }
}
