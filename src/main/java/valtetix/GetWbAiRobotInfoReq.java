/*
 * Has the same two-tag shape as the abstract request: a robot ID at tag 0 and an info query mask
 * at tag 1. Both are longs and are always written.
 */
package valtetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetWbAiRobotInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotID;
    public long uInfoQueryMask;

    public GetWbAiRobotInfoReq() {
        robotID = 0L;
        uInfoQueryMask = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Missing tags fall back to the current field values, so a stream holding only tag 0
        // yields a uInfoQueryMask of 0.
        robotID = inputStream.read(robotID, 0, false);
        uInfoQueryMask = inputStream.read(uInfoQueryMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(robotID, 0);
        outputStream.write(uInfoQueryMask, 1);
    }

    public GetWbAiRobotInfoReq(long robotID) {
        uInfoQueryMask = 0L;
        this.robotID = robotID;
    }

    public GetWbAiRobotInfoReq(long robotID, long uInfoQueryMask) {
        this.robotID = robotID;
        this.uInfoQueryMask = uInfoQueryMask;
    }
}
