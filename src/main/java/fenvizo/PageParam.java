/*
 * Holds a page size and a passback string and converts them to and from the JCE tagged encoding
 * under tags 0 and 1.
 */
package fenvizo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PageParam extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long pageSize;
    @Nullable
    public String passback;

    public PageParam() {
        this.pageSize = 0L;
        this.passback = "";
    }

    public PageParam(long pageSize) {
        this.passback = "";
        this.pageSize = pageSize;
    }

    public PageParam(long pageSize, String passback) {
        this.pageSize = pageSize;
        this.passback = passback;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // A missing tag 0 keeps the current pageSize, because the existing value is passed as the
        // fallback; passback has no fallback and can come back null.
        this.pageSize = inputStream.read(this.pageSize, 0, false);
        this.passback = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.pageSize, 0);
        String passback = this.passback;
        if (passback != null) {
            outputStream.write(passback, 1);
        }
    }
}
