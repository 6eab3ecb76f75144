/*
 * Holds paging state returned with results: an opaque pass-back string and a more-results flag,
 * encoded as JCE tags 0 and 1. writeTo and readFrom use matching tags, so a written instance reads
 * back with the same values.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PaginationOutput extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = true;

    public PaginationOutput() {

    }

    public PaginationOutput(String strPassBack) {
        this.strPassBack = strPassBack;
    }

    public PaginationOutput(String strPassBack, boolean bHasMore) {
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        // The current value is the fallback when tag 1 is absent, so a fresh instance keeps its
        // default of true rather than becoming false.
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
    }
}
