/*
 * Wraps one long uid under JCE tag 0. It is always written, and when absent on read it keeps its
 * current value, which is 0 on a new object.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EndRobotSingReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    @Override
    public void readFrom(JceInputStream inputStream) {
        uid = inputStream.read(uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uid, 0);
    }

    public EndRobotSingReq() {
    }

    public EndRobotSingReq(long uid) {
        this.uid = uid;
    }
}
