/*
 * Wraps a single int result under JCE tag 0. writeTo always emits it, and readFrom keeps the
 * current value when the tag is absent, so a fresh instance reads 0.
 */
package fensarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppCreateProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iResult = jceInputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
    }

    public WebAppCreateProfileRsp() {
    }

    public WebAppCreateProfileRsp(int iResult) {
        this.iResult = iResult;
    }
}
