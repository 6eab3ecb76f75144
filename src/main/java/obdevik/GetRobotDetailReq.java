/*
 * Request holding only a robot id, written unconditionally at tag 0 and read back as optional, so
 * a missing tag leaves the current value (0 by default) in place.
 */
package obdevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRobotDetailReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long robotId = 0;

    public GetRobotDetailReq() {
    }

    public GetRobotDetailReq(long robotId) {
        this.robotId = robotId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.robotId = jceInputStream.read(this.robotId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotId, 0);
    }
}
