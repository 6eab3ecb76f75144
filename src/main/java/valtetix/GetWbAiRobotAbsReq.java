/*
 * Carries two long values, a robot ID and a query bit mask, encoded by JCE under tags 0 and 1.
 * readFrom and writeTo must use the same tags so that a message written on one side decodes on the
 * other.
 */
package valtetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetWbAiRobotAbsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotID;
    public long uQueryBitMask;

    public GetWbAiRobotAbsReq() {
        robotID = 0L;
        uQueryBitMask = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the field's current value as its fallback, so an absent tag keeps the 0
        // set by the constructor.
        robotID = inputStream.read(robotID, 0, false);
        uQueryBitMask = inputStream.read(uQueryBitMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(robotID, 0);
        outputStream.write(uQueryBitMask, 1);
    }

    public GetWbAiRobotAbsReq(long robotID) {
        uQueryBitMask = 0L;
        this.robotID = robotID;
    }

    public GetWbAiRobotAbsReq(long robotID, long uQueryBitMask) {
        this.robotID = robotID;
        this.uQueryBitMask = uQueryBitMask;
    }
}
