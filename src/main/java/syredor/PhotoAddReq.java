/*
 * Wraps a long lRobotId (tag 0) and an optional PhotoAddInfo (tag 1) into one JCE request.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoAddReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared static instance passed to the stream only as a template for decoding tag 1; it is not
     * stored in stInfo.
     */
    public static PhotoAddInfo cache_stInfo = new PhotoAddInfo();

    public long lRobotId;
    @Nullable
    public PhotoAddInfo stInfo;

    public PhotoAddReq() {
        this.lRobotId = 0L;
        this.stInfo = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lRobotId = inputStream.read(this.lRobotId, 0, false);
        // Reading tag 1 yields a new PhotoAddInfo, or null when the tag is absent.
        this.stInfo = (PhotoAddInfo) inputStream.read(cache_stInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lRobotId, 0);
        if (this.stInfo != null) {
            outputStream.write(this.stInfo, 1);
        }
    }

    public PhotoAddReq(long lRobotId) {
        this.stInfo = null;
        this.lRobotId = lRobotId;
    }

    public PhotoAddReq(long lRobotId, PhotoAddInfo stInfo) {
        this.lRobotId = lRobotId;
        this.stInfo = stInfo;
    }
}
