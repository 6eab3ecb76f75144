/*
 * Describes one page request: lRobotId at tag 0, uPageSize at tag 1 and a strPassback string at
 * tag 2. Both longs are always written, even as 0, while the string tag is dropped when null.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoGetListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lRobotId;
    public long uPageSize;
    @Nullable
    public String strPassback;

    public PhotoGetListReq() {
        this.lRobotId = 0L;
        this.uPageSize = 0L;
        this.strPassback = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lRobotId = inputStream.read(this.lRobotId, 0, false);
        // Each long read passes its current value as the default, so a missing tag leaves the
        // field unchanged instead of failing.
        this.uPageSize = inputStream.read(this.uPageSize, 1, false);
        this.strPassback = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lRobotId, 0);
        outputStream.write(this.uPageSize, 1);
        if (this.strPassback != null) {
            outputStream.write(this.strPassback, 2);
        }
    }

    /**
     * Fields not passed in default to 0L for uPageSize and "" for strPassback.
     */
    public PhotoGetListReq(long lRobotId) {
        this.uPageSize = 0L;
        this.strPassback = "";
        this.lRobotId = lRobotId;
    }

    public PhotoGetListReq(long lRobotId, long uPageSize) {
        this.strPassback = "";
        this.lRobotId = lRobotId;
        this.uPageSize = uPageSize;
    }

    public PhotoGetListReq(long lRobotId, long uPageSize, String strPassback) {
        this.lRobotId = lRobotId;
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
    }
}
