/*
 * Carries a JCE response whose whole body is one byte at tag 0, read and written under that tag.
 * The no-argument constructor sets it to 0, and it stays at its current value when the tag is
 * absent.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoEndRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public byte empty;

    public VideoEndRsp() {
        this.empty = 0;
    }

    public VideoEndRsp(byte empty) {
        this.empty = empty;
    }

    @Override
    public void readFrom(final JceInputStream input) {
        this.empty = input.read(this.empty, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.empty, 0);
    }

}
