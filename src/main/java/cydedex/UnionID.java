/*
 * Identity record made of a type code and a string id, exchanged as Jce tags 0 and 1, stored as
 * map values in GetUnionIDByUIDRsp, and ordered by compareTo.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class UnionID extends JceStruct implements Comparable<UnionID> {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    @Nullable
    public String strId = "";

    public UnionID() {
    }

    public UnionID(int eType) {
        this.eType = eType;
    }

    public UnionID(int eType, String strId) {
        this.eType = eType;
        this.strId = strId;
    }

    @Override
    public int compareTo(UnionID other) {
        int[] comparisons = new int[]{JceUtil.compareTo(this.strId, other.strId), JceUtil.compareTo(this.eType, other.eType)};

        for (int i = 0; i < comparisons.length; ++i) {
            if (comparisons[i] != 0) {
                return comparisons[i];
            }
        }

        return 0;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.eType = jceinputstream.read(this.eType, 0, false);
        this.strId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.eType, 0);
        if (this.strId != null) {
            jceoutputstream.write(this.strId, 1);
        }
    }
}
