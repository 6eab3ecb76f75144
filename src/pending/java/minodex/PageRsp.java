package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * A passback string under tag 0 and uHasMore as a long under tag 1. uHasMore is always written;
 * strPassback is written only when it is not null.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.strPassback = jceInputStream.y(0, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.m(strPassback, 0);
        }
        jceOutputStream.j(this.uHasMore, 1);
    }
}
