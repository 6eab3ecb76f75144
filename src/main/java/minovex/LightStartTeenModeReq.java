/*
 * Request holding a single user id as a long under JCE tag 0. writeTo emits it even when it is
 * zero, and readFrom keeps the existing value if the tag is missing.
 */
package minovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LightStartTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;

    public LightStartTeenModeReq() {

    }

    public LightStartTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }
}
