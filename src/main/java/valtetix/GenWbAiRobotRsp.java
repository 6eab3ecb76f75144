/*
 * Result of robot generation: the new robotID at tag 0, an errCode at tag 1 and an errMsg at tag
 * 2. Both numbers are always written, and the message only when non-null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenWbAiRobotRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotID;
    /**
     * Tag 1; no value is interpreted here, so what a non-zero code means is left to the caller.
     */
    public int errCode;
    @Nullable
    public String errMsg;

    public GenWbAiRobotRsp() {
        this.robotID = 0L;
        this.errCode = 0;
        // The message defaults to "", so a default response writes all three tags.
        this.errMsg = "";
    }

    public GenWbAiRobotRsp(long robotID) {
        this.errCode = 0;
        this.errMsg = "";
        this.robotID = robotID;
    }

    public GenWbAiRobotRsp(long robotID, int errCode) {
        this.errMsg = "";
        this.robotID = robotID;
        this.errCode = errCode;
    }

    public GenWbAiRobotRsp(long robotID, int errCode, String errMsg) {
        this.robotID = robotID;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.robotID, 0);
        _os.write(this.errCode, 1);
        if (null != this.errMsg) _os.write(this.errMsg, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each primitive read keeps the field's current value if its tag is absent, so a reused
        // instance can keep stale numbers.
        this.robotID = _is.read(this.robotID, 0, false);
        this.errCode = _is.read(this.errCode, 1, false);
        this.errMsg = _is.readString(2, false);
    }

}
