/*
 * JCE request carrying a list of long uids under tag 0. The list is required when read and is
 * written back under the same tag.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetOpenIDByUIDReq extends JceStruct {

    /**
     * Static and shared by all instances: a one-element list holding 0L that readFrom hands to the
     * reader as the element-type template, not as storage for the result.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<Long>();
    private static final long serialVersionUID = 0;

    static {
        cache_vecUid.add(0L);
    }

    @Nullable
    public ArrayList<Long> vecUid = null;

    public BatchGetOpenIDByUIDReq() {

    }

    public BatchGetOpenIDByUIDReq(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUid = (ArrayList<Long>) jceInputStream.read(cache_vecUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vecUid, 0);
    }
}
