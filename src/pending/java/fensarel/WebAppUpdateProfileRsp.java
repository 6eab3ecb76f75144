package fensarel;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds only an int result at tag 0. It is written even when 0, so the output is never empty.
 */
public final class WebAppUpdateProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public WebAppUpdateProfileRsp() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }

    public WebAppUpdateProfileRsp(int iResult) {
        this.iResult = iResult;
    }

}
