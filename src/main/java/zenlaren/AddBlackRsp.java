/*
 * Response struct carrying one int, iDummy, on JCE tag 0; writeTo always emits it, so the encoded
 * form is never empty.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iDummy = 0;

    public AddBlackRsp() {
    }

    public AddBlackRsp(int iDummy) {
        this.iDummy = iDummy;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The current value, 0 by default, is the fallback when tag 0 is absent.
        this.iDummy = input.read(this.iDummy, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.iDummy, 0);
    }
}
