/*
 * Holds a hasMore value, stored as a long, and a passback string, and converts them to and from
 * the JCE tagged encoding under tags 0 and 1.
 */
package fenvizo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PageResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long hasMore;
    @Nullable
    public String passback;

    public PageResult() {
        this.hasMore = 0L;
        this.passback = "";
    }

    public PageResult(long hasMore) {
        this.passback = "";
        this.hasMore = hasMore;
    }

    public PageResult(long hasMore, String passback) {
        this.hasMore = hasMore;
        this.passback = passback;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current hasMore value is the fallback when tag 0 is absent; passback can come back
        // null, and writeTo then skips it.
        this.hasMore = inputStream.read(this.hasMore, 0, false);
        this.passback = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.hasMore, 0);
        String passback = this.passback;
        if (passback != null) {
            outputStream.write(passback, 1);
        }
    }
}
