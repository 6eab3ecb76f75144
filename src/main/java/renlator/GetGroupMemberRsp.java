/*
 * Carries a member-list reply made of status text, an int error code, error text, an int member
 * count and a list of Member structs, at tags 0 to 4. The count and the list are set
 * independently, so MemberNum need not equal the list size. Reading tag 4 builds one Member per
 * element, using the prototype held in cache_MemberList.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import syvezo.Member;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared static prototype for tag 4, which the static block fills with a single Member. The
     * JCE reader needs that element to know what type to create.
     */
    public static ArrayList<Member> cache_MemberList = new ArrayList<>();
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;
    public int MemberNum;
    @Nullable
    public ArrayList<Member> MemberList;

    static {
        Member member = new Member();
        cache_MemberList.add(member);
    }

    public GetGroupMemberRsp() {
        ActionStatus = "";
        ErrorCode = 0;
        ErrorInfo = "";
        MemberNum = 0;
        MemberList = null;
    }

    public GetGroupMemberRsp(String ActionStatus) {
        ErrorCode = 0;
        ErrorInfo = "";
        MemberNum = 0;
        MemberList = null;
        this.ActionStatus = ActionStatus;
    }

    public GetGroupMemberRsp(String ActionStatus, int ErrorCode) {
        ErrorInfo = "";
        MemberNum = 0;
        MemberList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public GetGroupMemberRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        MemberNum = 0;
        MemberList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    public GetGroupMemberRsp(String ActionStatus, int ErrorCode, String ErrorInfo, int MemberNum) {
        // The shorter constructors leave MemberList null, so their output carries only tags 0 to
        // 3.
        MemberList = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.MemberNum = MemberNum;
    }

    public GetGroupMemberRsp(String ActionStatus, int ErrorCode, String ErrorInfo, int MemberNum, ArrayList<Member> MemberList) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.MemberNum = MemberNum;
        this.MemberList = MemberList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        ActionStatus = _os.readString(0, false);
        ErrorCode = _os.read(ErrorCode, 1, false);
        ErrorInfo = _os.readString(2, false);
        MemberNum = _os.read(MemberNum, 3, false);
        // Tag 4 is optional, so MemberList can be null after reading even though MemberNum was
        // decoded.
        MemberList = (ArrayList<Member>) _os.read(cache_MemberList, 4, false);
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
        // MemberNum is always written, even when it is zero, whereas the list follows only when it
        // is non-null.
        _os.write(MemberNum, 3);
        ArrayList<Member> arrayList = MemberList;
        if (arrayList != null) {
            _os.write(arrayList, 4);
        }
    }

}
