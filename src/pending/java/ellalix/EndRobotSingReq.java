package ellalix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Carries only uid at number 0, which is written even when it still holds the default 0.
 */
public final class EndRobotSingReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    @Override
    public void readFrom(c_2 inputStream) {
        uid = inputStream.f(uid, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uid, 0);
    }

    public EndRobotSingReq() {
    }

    public EndRobotSingReq(long uid) {
        this.uid = uid;
    }
}
