/*
 * Serialises a nullable list of long ids as JCE tag 0. The static cache_vecUid, given one 0L entry
 * by the static block, is handed to the reader as the template that tells it the element type.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetOpenIDByUIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    @Nullable
    public ArrayList<Long> vecUid = null;

    public GetOpenIDByUIDReq() {
    }

    public GetOpenIDByUIDReq(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUid = (ArrayList) jceInputStream.read(cache_vecUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is not written at all, so the receiver sees tag 0 as absent rather than as
        // an empty list.
        ArrayList<Long> arrayList = this.vecUid;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // The placeholder entry only shows the reader the element type; its value plays no part in
        // what is decoded.
        cache_vecUid.add(0L);
    }
}
