package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Page request where uPageSize at 0 is always written and strPassBack at 1 only when non-null. An
 * empty strPassBack is still written, unlike a null one.
 */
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
    public void writeTo(d_2 _os) {
        _os.j(uPageSize, 0);
        if (null != strPassBack) {
            _os.m(strPassBack, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        uPageSize = _is.f(this.uPageSize, 0, false);
        strPassBack = _is.y(1, false);
    }
}
