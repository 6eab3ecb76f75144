/*
 * Response struct carrying one int, iDummy, on JCE tag 0, always written and read back with its
 * current value as the fallback.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RemoveBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iDummy = 0;

    public RemoveBlackRsp() {
    }

    public RemoveBlackRsp(int iDummy) {
        this.iDummy = iDummy;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.iDummy = input.read(this.iDummy, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Written unconditionally since an int cannot be null.
        output.write(this.iDummy, 0);
    }
}
