/*
 * Response wrapping one RobotDetail at tag 0. It is decoded through the shared cache_robotDetail
 * template and written only when non-null, so an empty response round-trips to a null robotDetail.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRobotDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static RobotDetail cache_robotDetail = new RobotDetail();
    @Nullable
    public RobotDetail robotDetail = null;

    public GetRobotDetailRsp() {
    }

    public GetRobotDetailRsp(RobotDetail robotDetail) {
        this.robotDetail = robotDetail;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The cast matches the template's type; callers must handle null when the payload carries
        // no tag 0.
        this.robotDetail = (RobotDetail) jceInputStream.read(cache_robotDetail, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        RobotDetail robotDetail = this.robotDetail;
        if (robotDetail != null) {
            jceOutputStream.write(robotDetail, 0);
        }
    }
}
