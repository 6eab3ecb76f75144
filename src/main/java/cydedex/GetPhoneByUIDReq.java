/*
 * Serialises a nullable list of long ids as JCE tag 0. The static cache_vecUid, given a single 0L
 * entry when the class loads, is passed to the reader as the element-type template for decoding
 * that list.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetPhoneByUIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();

    @Nullable
    public ArrayList<Long> vecUid;

    public GetPhoneByUIDReq() {
        this.vecUid = null;
    }

    public GetPhoneByUIDReq(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUid = (ArrayList) jceInputStream.read(cache_vecUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping a null list means tag 0 is absent on the wire, which differs from sending an
        // empty list.
        if (this.vecUid != null) {
            jceOutputStream.write(this.vecUid, 0);
        }
    }

    static {
        // Only the element's type matters to the reader; the 0L value itself is never decoded into
        // results.
        cache_vecUid.add(0L);
    }
}
