/*
 * Request that holds a single long uid, which is encoded as JCE tag 0 and decoded from the same
 * tag.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryRobotSingInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public QueryRobotSingInfoReq() {
        this.uid = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, the current uid is kept, which is 0 for a fresh instance.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }

    public QueryRobotSingInfoReq(long uid) {
        this.uid = 0L;
        this.uid = uid;
    }
}
