package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;
import y8.e_2;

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
        int[] comparisons = new int[]{e_2.b(this.strId, other.strId), e_2.a(this.eType, other.eType)};

        for (int i = 0; i < comparisons.length; ++i) {
            if (comparisons[i] != 0) {
                return comparisons[i];
            }
        }

        return 0;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.eType = jceinputstream.e(this.eType, 0, false);
        this.strId = jceinputstream.y(1, false);
        this.uAppid = jceinputstream.f(this.uAppid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // eType and uAppid are always written. strId is skipped when null.
        jceoutputstream.i(this.eType, 0);
        if (this.strId != null) {
            jceoutputstream.m(this.strId, 1);
        }

        jceoutputstream.j(this.uAppid, 2);
    }
}
