/*
 * Carries a single int under tag 0. It is written every time and, when reading, keeps its current
 * value if the tag is missing.
 */
package priladex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopSessionRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public int unused = 0;

    public TopSessionRsp() {
    }

    public TopSessionRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unused = jceInputStream.read(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unused, 0);
    }
}
