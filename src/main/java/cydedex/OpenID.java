/*
 * Identity record of a type code, a string id and an app id, serialized under Jce tags 0, 1 and 2
 * and ordered by compareTo. The ordering looks at strId first and eType second; uAppid takes no
 * part, so two records that differ only in app id compare as equal.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class OpenID extends JceStruct implements Comparable<OpenID> {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    @Nullable
    public String strId = "";
    public long uAppid = 0;

    public OpenID() {
    }

    public OpenID(int eType) {
        this.eType = eType;
    }

    public OpenID(int eType, String strId) {
        this.eType = eType;
        this.strId = strId;
    }

    public OpenID(int eType, String strId, long uAppid) {
        this.eType = eType;
        this.strId = strId;
        this.uAppid = uAppid;
    }

    @Override
    public int compareTo(OpenID other) {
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
        this.uAppid = jceinputstream.read(this.uAppid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.eType, 0);
        if (this.strId != null) {
            jceoutputstream.write(this.strId, 1);
        }

        jceoutputstream.write(this.uAppid, 2);
    }
}
