/*
 * Wraps a single list of long ids as Jce tag 0. writeTo omits the tag when the list is null, as it
 * is after the no-argument constructor, and readFrom can therefore return a null list.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUnionIDByUIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecUid;
    @Nullable
    public ArrayList<Long> vecUid = null;

    public GetUnionIDByUIDReq() {
    }

    public GetUnionIDByUIDReq(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceinputstream) {
        this.vecUid = (ArrayList<Long>) jceinputstream.read(cache_vecUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vecUid != null) {
            jceoutputstream.write(this.vecUid, 0);
        }
    }

    static {
        // The one-element prototype list lets readFrom decode tag 0 as a list of longs; the stored
        // 0 has no other role.
        cache_vecUid = new ArrayList<Long>();
        cache_vecUid.add((long) 0);
    }
}
