/*
 * Paging reply with a passback string under JCE tag 0 and a long uHasMore under tag 1. Only the
 * string can be left out on write, when it is null. Both tags are optional on read.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PageRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strPassback = "";
    public long uHasMore = 0;

    public PageRsp() {
    }

    public PageRsp(String strPassback) {
        this.strPassback = strPassback;
    }

    public PageRsp(String strPassback, long uHasMore) {
        this.strPassback = strPassback;
        this.uHasMore = uHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassback = jceInputStream.readString(0, false);
        // uHasMore keeps its current value as the default, so a stream that has only tag 0 reads
        // as 0 on a fresh object.
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
    }
}
