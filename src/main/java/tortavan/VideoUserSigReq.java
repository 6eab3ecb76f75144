/*
 * Sends a request whose whole body is one byte at tag 0, read and written under that tag. It is 0
 * by default and is kept as is when the tag is absent on read.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoUserSigReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public byte empty;

    public VideoUserSigReq() {
        this.empty = 0;
    }

    public VideoUserSigReq(byte empty) {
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
