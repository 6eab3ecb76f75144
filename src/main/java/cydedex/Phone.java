/*
 * Phone record made of a type code and a number string, exchanged as Jce tags 0 and 1 and ordered
 * by compareTo.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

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
        int[] comparisons = new int[]{JceUtil.compareTo(this.strPhone, other.strPhone), JceUtil.compareTo(this.eType, other.eType)};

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
        this.strPhone = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.eType, 0);
        if (this.strPhone != null) {
            jceoutputstream.write(this.strPhone, 1);
        }
    }
}
