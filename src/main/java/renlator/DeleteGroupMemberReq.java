/*
 * Carries a group id and a list of account strings as a JCE struct, under tags 0 and 1. writeTo
 * emits each field only when it is non-null, and readFrom reads both tags as optional, so either
 * field may be absent from the encoding.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DeleteGroupMemberReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type prototype for decoding tag 1. The JCE reader takes the element type from its single
     * String entry, so the list must keep that entry.
     */
    public static ArrayList<String> cache_MemberToDel_Account;
    @Nullable
    public String GroupId;
    @Nullable
    public ArrayList<String> MemberToDel_Account;

    static {
        cache_MemberToDel_Account = new ArrayList<>();
        cache_MemberToDel_Account.add("");
    }

    public DeleteGroupMemberReq() {
        GroupId = "";
        MemberToDel_Account = null;
    }

    public DeleteGroupMemberReq(String GroupId) {
        MemberToDel_Account = null;
        this.GroupId = GroupId;
    }

    public DeleteGroupMemberReq(String GroupId, ArrayList<String> MemberToDel_Account) {
        this.GroupId = GroupId;
        this.MemberToDel_Account = MemberToDel_Account;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        GroupId = _os.readString(0, false);
        MemberToDel_Account = (ArrayList<String>) _os.read(cache_MemberToDel_Account, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = GroupId;
        if (str != null) {
            _os.write(str, 0);
        }
        // A null list is left out entirely. For example, an instance built with the one-argument
        // constructor encodes only tag 0.
        ArrayList<String> arrayList = MemberToDel_Account;
        if (arrayList != null) {
            _os.write(arrayList, 1);
        }
    }

}
