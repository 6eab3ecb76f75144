/*
 * Response carrying the created robot's id with an error code and message, encoded as robotID at
 * tag 0, errCode at tag 1 and errMsg at tag 2.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateRobotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int errCode = 0;
    @Nullable
    public String errMsg = "";
    public long robotID = 0;

    public CreateRobotRsp() {
    }

    public CreateRobotRsp(long robotID) {
        this.robotID = robotID;
    }

    public CreateRobotRsp(long robotID, int errCode) {
        this.robotID = robotID;
        this.errCode = errCode;
    }

    public CreateRobotRsp(long robotID, int errCode, String errMsg) {
        this.robotID = robotID;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current value as the default, so a missing tag keeps 0,
        // or whatever was set before, rather than failing.
        this.robotID = jceInputStream.read(this.robotID, 0, false);
        this.errCode = jceInputStream.read(this.errCode, 1, false);
        this.errMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives have no null state and are always written, even when 0; only errMsg can be
        // left out.
        jceOutputStream.write(this.robotID, 0);
        jceOutputStream.write(this.errCode, 1);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 2);
        }
    }
}
