/*
 * Carries a page of GroupBaseInfo entries (tag 2) along with hasMore (tag 0), passBack (tag 1),
 * createdGroupNum (tag 3) and maxGroupNum (tag 4) in a JCE struct. readFrom decodes the list
 * through the static cache_groups template. writeTo emits every primitive unconditionally and
 * skips passBack or groups when they are null. Each constructor fills a prefix of the tags in
 * order and leaves the rest at their defaults.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupBaseInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMyGroupsListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<GroupBaseInfo> cache_groups;
    public int createdGroupNum = 0;
    /**
     * true unless set, and also kept when tag 0 is absent, because readFrom passes the current
     * value as the fallback.
     */
    public boolean hasMore = true;
    @Nullable
    public ArrayList<GroupBaseInfo> groups = null;
    public int maxGroupNum = 0;
    @Nullable
    public String passBack = "";

    static {
        // One blank GroupBaseInfo gives the reader the element type for tag 2.
        ArrayList<GroupBaseInfo> groups = new ArrayList<>();
        cache_groups = groups;
        groups.add(new GroupBaseInfo());
    }

    public GetMyGroupsListRsp() {
    }

    public GetMyGroupsListRsp(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public GetMyGroupsListRsp(boolean hasMore, String passBack) {
        this.hasMore = hasMore;
        this.passBack = passBack;
    }

    public GetMyGroupsListRsp(boolean hasMore, String passBack, ArrayList<GroupBaseInfo> groups) {
        this.hasMore = hasMore;
        this.passBack = passBack;
        this.groups = groups;
    }

    /**
     * maxGroupNum is left at 0 and still written as tag 4, so the receiver gets 0, not a missing
     * tag.
     */
    public GetMyGroupsListRsp(boolean hasMore, String passBack, ArrayList<GroupBaseInfo> groups, int createdGroupNum) {
        this.hasMore = hasMore;
        this.passBack = passBack;
        this.groups = groups;
        this.createdGroupNum = createdGroupNum;
    }

    public GetMyGroupsListRsp(boolean hasMore, String passBack, ArrayList<GroupBaseInfo> groups, int createdGroupNum,
            int maxGroupNum) {
        this.hasMore = hasMore;
        this.passBack = passBack;
        this.groups = groups;
        this.createdGroupNum = createdGroupNum;
        this.maxGroupNum = maxGroupNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.hasMore = jceInputStream.read(this.hasMore, 0, false);
        this.passBack = jceInputStream.readString(1, false);
        this.groups = (ArrayList) jceInputStream.read(cache_groups, 2, false);
        // Both ints fall back to their current values, so on a fresh object a missing tag 3 or 4
        // gives 0.
        this.createdGroupNum = jceInputStream.read(this.createdGroupNum, 3, false);
        this.maxGroupNum = jceInputStream.read(this.maxGroupNum, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.hasMore, 0);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
        ArrayList<GroupBaseInfo> groups = this.groups;
        if (groups != null) {
            jceOutputStream.write(groups, 2);
        }
        // No presence check for ints, so 0 counts and tags 3 and 4 are always on the wire.
        jceOutputStream.write(this.createdGroupNum, 3);
        jceOutputStream.write(this.maxGroupNum, 4);
    }
}
