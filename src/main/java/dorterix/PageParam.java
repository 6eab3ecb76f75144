/*
 * Carries a page size and a string under JCE tags 0 and 1. writeTo always writes the size but
 * skips strPassback when it is null, and readFrom reads both tags as optional.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PageParam extends JceStruct {

    public long uPageSize = 0L;
    @Nullable
    public String strPassback = "";

    public PageParam() {

    }

    public PageParam(long uPageSize) {
        this.uPageSize = uPageSize;
    }

    public PageParam(long uPageSize, String strPassback) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uPageSize, 0);
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves uPageSize at its current value, which is zero on a fresh
        // instance.
        this.uPageSize = jceInputStream.read(uPageSize, 0, false);
        strPassback = jceInputStream.readString(1, false);
    }
    private static final long serialVersionUID = 0L;
}
