package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;
import y8.e_2;

public final class Phone extends JceStruct implements Comparable<Phone> {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    @Nullable
    public String strPhone = "";

    public Phone() {
    }

    public Phone(int eType) {
        this.eType = eType;
    }

    public Phone(int eType, String strPhone) {
        this.eType = eType;
        this.strPhone = strPhone;
    }

    @Override
    public int compareTo(Phone other) {
        int[] comparisons = new int[]{e_2.b(this.strPhone, other.strPhone), e_2.a(this.eType, other.eType)};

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
        this.strPhone = jceinputstream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // eType is always written. strPhone is written only when non-null.
        jceoutputstream.i(this.eType, 0);
        if (this.strPhone != null) {
            jceoutputstream.m(this.strPhone, 1);
        }
    }
}
