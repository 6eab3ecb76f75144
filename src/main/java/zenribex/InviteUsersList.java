/*
 * Wraps a list of inviting users' ids for JCE encoding on tag 0; the static single-element list
 * tells readFrom that the elements are Longs.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 发起邀请人列表
 */
public final class InviteUsersList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_uids = new ArrayList();

    static {
        cache_uids.add(0L);
    }

    /**
     * 邀请人uid
     */
    @Nullable
    public ArrayList<Long> uids = null;

    public InviteUsersList() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        // A null list is not written at all, while an empty list is still written under tag 0.
        if (this.uids != null) {
            ajce.write(this.uids, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        this.uids = (ArrayList<Long>) ajce.read(cache_uids, 0, false);
    }

    public InviteUsersList(ArrayList<Long> uids) {
        this.uids = uids;
    }
}
