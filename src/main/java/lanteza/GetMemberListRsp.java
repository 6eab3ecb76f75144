/*
 * Carries a page of GroupMemberBaseInfo entries (tag 2) together with a hasMore flag (tag 0) and a
 * passBack string (tag 1) in a JCE struct. readFrom uses the static cache_members list as the
 * element template. writeTo always emits hasMore and skips null passBack or members.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupMemberBaseInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMemberListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<GroupMemberBaseInfo> cache_members;
    /**
     * Defaults to true, and readFrom passes the current value as the fallback, so a decoded
     * message without tag 0 reads as true.
     */
    public boolean hasMore = true;
    @Nullable
    public String passBack = "";
    @Nullable
    public ArrayList<GroupMemberBaseInfo> members = null;

    static {
        // The single blank GroupMemberBaseInfo is only a type sample that tells the reader how to
        // decode each element of tag 2.
        ArrayList<GroupMemberBaseInfo> members = new ArrayList<>();
        cache_members = members;
        members.add(new GroupMemberBaseInfo());
    }

    public GetMemberListRsp() {
    }

    public GetMemberListRsp(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * members stays null with this constructor, so writeTo sends only tags 0 and 1.
     */
    public GetMemberListRsp(boolean hasMore, String passBack) {
        this.hasMore = hasMore;
        this.passBack = passBack;
    }

    public GetMemberListRsp(boolean hasMore, String passBack, ArrayList<GroupMemberBaseInfo> members) {
        this.hasMore = hasMore;
        this.passBack = passBack;
        this.members = members;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.hasMore = jceInputStream.read(this.hasMore, 0, false);
        this.passBack = jceInputStream.readString(1, false);
        this.members = (ArrayList) jceInputStream.read(cache_members, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Booleans have no null case and are always emitted, so false is sent explicitly.
        jceOutputStream.write(this.hasMore, 0);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
        ArrayList<GroupMemberBaseInfo> members = this.members;
        if (members != null) {
            jceOutputStream.write(members, 2);
        }
    }
}
