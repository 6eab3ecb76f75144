/*
 * JCE request holding a list of UnionID values under tag 0. The list is read as required and
 * written under that tag.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import cydedex.UnionID;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetUIDByUnionIDReq extends JceStruct {

    /**
     * Static template list shared by all instances, holding one default UnionID; readFrom passes
     * it as the element-type template, not as storage for the result.
     */
    public static ArrayList<UnionID> cache_vecUnionId = new ArrayList<UnionID>();
    private static final long serialVersionUID = 0;

    static {
        cache_vecUnionId.add(new UnionID());
    }

    @Nullable
    public ArrayList<UnionID> vecUnionId = null;

    public BatchGetUIDByUnionIDReq() {

    }

    /**
     * Stores the caller's list by reference; no copy is made.
     */
    public BatchGetUIDByUnionIDReq(ArrayList<UnionID> vecUnionId) {
        this.vecUnionId = vecUnionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUnionId = (ArrayList<UnionID>) jceInputStream.read(cache_vecUnionId, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vecUnionId, 0);
    }
}
