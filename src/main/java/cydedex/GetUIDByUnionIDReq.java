/*
 * Serialises a nullable list of UnionID structs as JCE tag 0. The static cache_vecUnionId, filled
 * with one default UnionID by the static block, is passed to the reader as the element template so
 * it can decode each entry of the list.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUIDByUnionIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UnionID> cache_vecUnionId = new ArrayList<>();
    @Nullable
    public ArrayList<UnionID> vecUnionId = null;

    public GetUIDByUnionIDReq() {
    }

    public GetUIDByUnionIDReq(ArrayList<UnionID> vecUnionId) {
        this.vecUnionId = vecUnionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUnionId = (ArrayList) jceInputStream.read(cache_vecUnionId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When vecUnionId is null nothing is emitted, so the receiver finds tag 0 absent instead
        // of an empty list.
        ArrayList<UnionID> arrayList = this.vecUnionId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // The default UnionID acts only as a type sample for the reader; its own field values are
        // not copied into decoded results.
        cache_vecUnionId.add(new UnionID());
    }
}
