/*
 * Carries uPageSize and strPassBack on JCE tags 0 and 1. The size is always written and the string
 * only when non-null, and both are optional when read.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PaginationInput extends JceStruct {

    private static final long serialVersionUID = 0L;

    public PaginationInput() {

    }

    public PaginationInput(long uPageSize) {
        this.uPageSize = uPageSize;
    }

    public PaginationInput(long uPageSize, String strPassBack) {
        this.uPageSize = uPageSize;
        this.strPassBack = strPassBack;
    }

    public long uPageSize = 0;
    @Nullable
    public String strPassBack = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uPageSize, 0);
        if (null != strPassBack) {
            _os.write(strPassBack, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag 0 keeps the current uPageSize, which is 0 on a new instance.
        uPageSize = _is.read(this.uPageSize, 0, false);
        strPassBack = _is.readString(1, false);
    }
}
