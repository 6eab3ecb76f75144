/*
 * Encodes a delete request as lRobotId at tag 0 and strPicId at tag 1, reading both back from the
 * same tags. Both tags are optional on read.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoDelReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lRobotId;
    @Nullable
    public String strPicId;

    public PhotoDelReq() {
        this.lRobotId = 0L;
        this.strPicId = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lRobotId = inputStream.read(this.lRobotId, 0, false);
        this.strPicId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lRobotId, 0);
        // A null strPicId omits tag 1, whereas both constructors that leave it unset use "" and so
        // still write it.
        if (this.strPicId != null) {
            outputStream.write(this.strPicId, 1);
        }
    }

    public PhotoDelReq(long lRobotId) {
        this.strPicId = "";
        this.lRobotId = lRobotId;
    }

    public PhotoDelReq(long lRobotId, String strPicId) {
        this.lRobotId = lRobotId;
        this.strPicId = strPicId;
    }
}
