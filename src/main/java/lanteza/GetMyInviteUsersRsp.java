/*
 * Carries a page of GroupMemberBaseInfo entries in vecMemberInfo (tag 2), plus hasMore (tag 0) and
 * passBack (tag 1), in a JCE struct. readFrom decodes the list through the static
 * cache_vecMemberInfo template. writeTo always sends hasMore and omits a null passBack or list.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupMemberBaseInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMyInviteUsersRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<GroupMemberBaseInfo> cache_vecMemberInfo;
    /**
     * Starts as true, and readFrom keeps the current value when tag 0 is missing, so a decoded
     * message without it reads as true.
     */
    public boolean hasMore = true;
    @Nullable
    public String passBack = "";
    @Nullable
    public ArrayList<GroupMemberBaseInfo> vecMemberInfo = null;

    static {
        // The lone blank GroupMemberBaseInfo acts only as the element-type sample for decoding tag
        // 2.
        ArrayList<GroupMemberBaseInfo> vecMemberInfo = new ArrayList<>();
        cache_vecMemberInfo = vecMemberInfo;
        vecMemberInfo.add(new GroupMemberBaseInfo());
    }

    public GetMyInviteUsersRsp() {
    }

    public GetMyInviteUsersRsp(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * vecMemberInfo stays null with this constructor, so writeTo leaves tag 2 off.
     */
    public GetMyInviteUsersRsp(boolean hasMore, String passBack) {
        this.hasMore = hasMore;
        this.passBack = passBack;
    }

    public GetMyInviteUsersRsp(boolean hasMore, String passBack, ArrayList<GroupMemberBaseInfo> vecMemberInfo) {
        this.hasMore = hasMore;
        this.passBack = passBack;
        this.vecMemberInfo = vecMemberInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.hasMore = jceInputStream.read(this.hasMore, 0, false);
        this.passBack = jceInputStream.readString(1, false);
        // The cast restores the ArrayList type of what the reader builds from the template.
        this.vecMemberInfo = (ArrayList) jceInputStream.read(cache_vecMemberInfo, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Sent on every write, so false is sent explicitly rather than implied by absence.
        jceOutputStream.write(this.hasMore, 0);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
        ArrayList<GroupMemberBaseInfo> vecMemberInfo = this.vecMemberInfo;
        if (vecMemberInfo != null) {
            jceOutputStream.write(vecMemberInfo, 2);
        }
    }
}
