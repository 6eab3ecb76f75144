/*
 * Response carrying a single int result code under JCE tag 0. writeTo always writes it, and on
 * read a missing tag leaves ret at its current value, which is 0 for a new instance.
 */
package welrorio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubmitDrawingRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int ret = 0;

    public SubmitDrawingRsp() {
    }

    public SubmitDrawingRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ret = _os.read(this.ret, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }
}
