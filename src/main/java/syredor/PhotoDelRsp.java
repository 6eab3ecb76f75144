/*
 * Reply holding a single long lUid at JCE tag 0; an absent tag on read leaves the current value, 0
 * after the no-arg constructor.
 */
package syredor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoDelRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long lUid;

    public PhotoDelRsp() {
        this.lUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
    }

    public PhotoDelRsp(long lUid) {
        this.lUid = lUid;
    }
}
