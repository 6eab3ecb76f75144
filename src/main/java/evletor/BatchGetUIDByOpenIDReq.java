/*
 * JCE request holding a list of OpenID values under tag 0. The list is required when read and is
 * written under the same tag.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import cydedex.OpenID;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetUIDByOpenIDReq extends JceStruct {

    /**
     * Static template list shared by all instances, holding one default OpenID; readFrom passes it
     * so the reader knows to build OpenID elements.
     */
    public static ArrayList<OpenID> cache_vecOpenId = new ArrayList<OpenID>();
    private static final long serialVersionUID = 0;

    static {
        cache_vecOpenId.add(new OpenID());
    }

    @Nullable
    public ArrayList<OpenID> vecOpenId = null;

    public BatchGetUIDByOpenIDReq() {

    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up when writeTo
     * runs.
     */
    public BatchGetUIDByOpenIDReq(ArrayList<OpenID> vecOpenId) {
        this.vecOpenId = vecOpenId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecOpenId = (ArrayList<OpenID>) jceInputStream.read(cache_vecOpenId, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vecOpenId, 0);
    }
}
