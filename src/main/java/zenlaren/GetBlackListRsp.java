/*
 * Response struct for one page of users: a RelationUserInfo list on tag 0, a passback string on
 * tag 1 and a has-more flag on tag 2. A static prototype list, built once in the static block,
 * tells the decoder which element type to create. The list and string are only written when
 * non-null, while the flag is always written.
 */
package zenlaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBlackListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list holding one default RelationUserInfo; it is assigned in the static block at
     * the end of the class, which runs during class initialization and so before any readFrom
     * call.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList;
    @Nullable
    public ArrayList<RelationUserInfo> vctUserList;
    @Nullable
    public String strPassback;
    public boolean bHasMore;

    public GetBlackListRsp() {
        this.vctUserList = null;
        this.strPassback = "";
        this.bHasMore = false;
    }

    public GetBlackListRsp(ArrayList<RelationUserInfo> vctUserList) {
        this.strPassback = "";
        this.bHasMore = false;
        this.vctUserList = vctUserList;
    }

    public GetBlackListRsp(ArrayList<RelationUserInfo> vctUserList, String strPassback) {
        this.bHasMore = false;
        this.vctUserList = vctUserList;
        this.strPassback = strPassback;
    }

    public GetBlackListRsp(ArrayList<RelationUserInfo> vctUserList, String strPassback, boolean bHasMore) {
        this.vctUserList = vctUserList;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vctUserList = (ArrayList)input.read(cache_vctUserList, 0, false);
        this.strPassback = input.readString(1, false);
        this.bHasMore = input.read(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList<RelationUserInfo> vctUserList = this.vctUserList;
        if (vctUserList != null) {
            output.write(vctUserList, 0);
        }

        String strPassback = this.strPassback;
        if (strPassback != null) {
            output.write(strPassback, 1);
        }

        output.write(this.bHasMore, 2);
    }

    static {
        cache_vctUserList = new ArrayList<>();
        RelationUserInfo info = new RelationUserInfo();
        cache_vctUserList.add(info);
    }
}
