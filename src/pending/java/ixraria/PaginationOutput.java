package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Paging result. bHasMore starts true, so a fresh instance reports more pages until it is set
 * false.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // Numbers 0 and 1 must stay matched with writeTo.
        this.strPassBack = jceInputStream.y(0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPassBack = this.strPassBack;
        // A null strPassBack is skipped. bHasMore is always written.
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
    }
}
