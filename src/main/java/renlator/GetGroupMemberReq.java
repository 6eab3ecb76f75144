/*
 * Builds a request with a group id, a list of filter strings, a limit and an offset, serialised as
 * JCE tags 0 to 3. The constructors take a growing prefix of these fields and set the rest to zero
 * or null. Null references are skipped on write, while the limit and offset are always written.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupMemberReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype for reading tag 1. Its single String element tells the JCE reader the element
     * type, so the list must stay non-empty.
     */
    public static ArrayList<String> cache_MemberInfoFilter;
    @Nullable
    public String GroupId;
    @Nullable
    public ArrayList<String> MemberInfoFilter;
    public int Limit;
    public int Offset;

    static {
        cache_MemberInfoFilter = new ArrayList<>();
        cache_MemberInfoFilter.add("");
    }

    public GetGroupMemberReq() {
        GroupId = "";
        MemberInfoFilter = null;
        Limit = 0;
        Offset = 0;
    }

    public GetGroupMemberReq(String GroupId) {
        MemberInfoFilter = null;
        Limit = 0;
        Offset = 0;
        this.GroupId = GroupId;
    }

    public GetGroupMemberReq(String GroupId, ArrayList<String> MemberInfoFilter) {
        Limit = 0;
        Offset = 0;
        this.GroupId = GroupId;
        this.MemberInfoFilter = MemberInfoFilter;
    }

    public GetGroupMemberReq(String GroupId, ArrayList<String> MemberInfoFilter, int Limit) {
        Offset = 0;
        this.GroupId = GroupId;
        this.MemberInfoFilter = MemberInfoFilter;
        this.Limit = Limit;
    }

    public GetGroupMemberReq(String GroupId, ArrayList<String> MemberInfoFilter, int Limit, int Offset) {
        this.GroupId = GroupId;
        this.MemberInfoFilter = MemberInfoFilter;
        this.Limit = Limit;
        this.Offset = Offset;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        GroupId = _os.readString(0, false);
        MemberInfoFilter = (ArrayList<String>) _os.read(cache_MemberInfoFilter, 1, false);
        // Limit and Offset pass their current values as defaults, so a missing tag keeps the
        // existing number, which is zero for a fresh instance.
        Limit = _os.read(Limit, 2, false);
        Offset = _os.read(Offset, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = GroupId;
        if (str != null) {
            _os.write(str, 0);
        }
        // Trace: new GetGroupMemberReq("g", null, 10) writes the id at tag 0, skips tag 1, then
        // writes 10 at tag 2 and 0 at tag 3.
        ArrayList<String> arrayList = MemberInfoFilter;
        if (arrayList != null) {
            _os.write(arrayList, 1);
        }
        _os.write(Limit, 2);
        _os.write(Offset, 3);
    }

}
