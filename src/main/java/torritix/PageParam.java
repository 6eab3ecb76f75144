/*
 * Holds a page size and a passback string as a JCE struct at tags 0 and 1.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PageParam extends JceStruct {
    private static final long serialVersionUID = 0L;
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
    public void readFrom(JceInputStream jceInputStream) {
        // The page size keeps its current value when tag 0 is absent, while the passback string
        // can become null.
        this.uPageSize = jceInputStream.read(this.uPageSize, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The page size is always written, so a size of 0 is sent rather than omitted. A null
        // passback drops only tag 1.
        jceOutputStream.write(this.uPageSize, 0);
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 1);
        }
    }
}
