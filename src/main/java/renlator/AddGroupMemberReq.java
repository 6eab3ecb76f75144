/*
 * Encodes GroupId at tag 0 and a list of MemberToAdd at tag 1 as a JCE struct. The static
 * cache_MemberList holds one default MemberToAdd as a type template, which readFrom hands to the
 * reader so it knows how to decode each list element.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddGroupMemberReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<MemberToAdd> cache_MemberList = new ArrayList<>();
    @Nullable
    public String GroupId;
    @Nullable
    public ArrayList<MemberToAdd> MemberList;

    /**
     * MemberList starts as null, not as an empty list, so a default object writes only tag 0.
     */
    public AddGroupMemberReq() {
        this.GroupId = "";
        this.MemberList = null;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.GroupId = _os.readString(0, false);
        this.MemberList = (ArrayList<MemberToAdd>) _os.read(cache_MemberList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.GroupId;
        if (s != null) {
            _os.write(s, 0);
        }

        ArrayList<MemberToAdd> arrayList = this.MemberList;
        if (arrayList != null) {
            _os.write(arrayList, 1);
        }

    }

    public AddGroupMemberReq(String GroupId) {
        this.MemberList = null;
        this.GroupId = GroupId;
    }

    public AddGroupMemberReq(String GroupId, ArrayList<MemberToAdd> MemberList) {
        this.GroupId = GroupId;
        this.MemberList = MemberList;
    }

    static {
        // Runs during class initialization, so the template element is present before any readFrom
        // call. The list is public and shared by every instance.
        AddGroupMemberReq.cache_MemberList.add(new MemberToAdd());
    }
}
