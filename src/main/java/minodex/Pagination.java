/*
 * Paging request with a passback string under JCE tag 0 and a long page size under tag 1. It uses
 * PageRsp's layout, with the size in place of uHasMore. A null passback is skipped on write.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Pagination extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strPassback = "";
    public long uPageSize = 0;

    public Pagination() {
    }

    public Pagination(String strPassback) {
        this.strPassback = strPassback;
    }

    public Pagination(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
        this.uPageSize = uPageSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassback = jceInputStream.readString(0, false);
        // The page size defaults to the current field, so decoding a stream without tag 1 into a
        // new instance yields 0.
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 0);
        }
        jceOutputStream.write(this.uPageSize, 1);
    }
}
