/*
 * Request that pairs a uid with a status, both longs, encoded as JCE tags 0 and 1.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RTCStatusChangeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Declared before uid, but the wire order comes from the tag numbers and not the field order:
     * uid is tag 0 and status is tag 1.
     */
    public long status;
    public long uid;

    public RTCStatusChangeReq() {
        this.uid = 0L;
        this.status = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.status = jceInputStream.read(this.status, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.status, 1);
    }

    /**
     * Sets only uid; status stays 0 and is still written.
     */
    public RTCStatusChangeReq(long uid) {
        this.uid = 0L;
        this.status = 0L;
        this.uid = uid;
    }

    public RTCStatusChangeReq(long uid, long status) {
        this.uid = 0L;
        this.status = 0L;
        this.uid = uid;
        this.status = status;
    }
}
