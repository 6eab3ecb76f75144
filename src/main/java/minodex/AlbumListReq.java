/*
 * Wraps one optional Pagination under tag 0 for an album list request; it is written only when set
 * and read back as null when absent.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AlbumListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Pagination cache_pageReq;
    @Nullable
    public Pagination pageReq;
    static {
        // This template tells the stream which struct type tag 0 holds when decoding.
        cache_pageReq = new Pagination();
    }

    public AlbumListReq() {
        this.pageReq = null;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.pageReq != null) {
            outputStream.write(this.pageReq, 0);
        }

    }

    public AlbumListReq(Pagination pageReq) {
        this.pageReq = pageReq;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.pageReq = (Pagination)inputStream.read(cache_pageReq, 0, false);
    }
}
