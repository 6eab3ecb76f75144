/*
 * Encodes a request naming a group, a member account and a name-card string as JCE string tags 0,
 * 1 and 2. readFrom reads all three as optional, in the same order writeTo writes them, and
 * writeTo leaves out any null field.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyGroupMemberInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String GroupId;
    @Nullable
    public String Member_Account;
    @Nullable
    public String NameCard;

    public ModifyGroupMemberInfoReq() {
        GroupId = "";
        Member_Account = "";
        NameCard = "";
    }

    public ModifyGroupMemberInfoReq(String GroupId) {
        Member_Account = "";
        NameCard = "";
        this.GroupId = GroupId;
    }

    /**
     * The name card defaults to an empty string here, so it is still written as tag 2. Pass null
     * through the three-argument form to omit it.
     */
    public ModifyGroupMemberInfoReq(String GroupId, String Member_Account) {
        NameCard = "";
        this.GroupId = GroupId;
        this.Member_Account = Member_Account;
    }

    public ModifyGroupMemberInfoReq(String GroupId, String Member_Account, String NameCard) {
        this.GroupId = GroupId;
        this.Member_Account = Member_Account;
        this.NameCard = NameCard;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        GroupId = _os.readString(0, false);
        Member_Account = _os.readString(1, false);
        NameCard = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = GroupId;
        if (str != null) {
            _os.write(str, 0);
        }
        String str2 = Member_Account;
        if (str2 != null) {
            _os.write(str2, 1);
        }
        String str3 = NameCard;
        if (str3 != null) {
            _os.write(str3, 2);
        }
    }

}
