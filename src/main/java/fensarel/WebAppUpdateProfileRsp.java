/*
 * Wraps one int result code at JCE tag 0. writeTo always emits it, and readFrom keeps the current
 * value, 0 by default, when the tag is missing.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppUpdateProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public WebAppUpdateProfileRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iResult = jceInputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
    }

    public WebAppUpdateProfileRsp(int iResult) {
        this.iResult = iResult;
    }

}
