/*
 * Wraps the single int field unused at JCE tag 0, and readFrom mirrors writeTo.
 */
package priladex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelSingleMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int unused = 0;

    public DelSingleMsgRsp() {
    }

    public DelSingleMsgRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        // If tag 0 is absent, the current value is kept, which is 0 after the no-argument
        // constructor.
        this.unused = _ics.read(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.unused, 0);
    }
}
