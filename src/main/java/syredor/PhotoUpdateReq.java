/*
 * Wraps lRobotId (tag 0), an optional PhotoUpdateInfo (tag 1) and a long uUpdateBits (tag 2) into
 * one JCE request. Both longs are always written, while stInfo is written only when non-null.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared static template passed to the stream for decoding tag 1; the decoded object is a
     * separate instance stored in stInfo.
     */
    public static PhotoUpdateInfo cache_stInfo = new PhotoUpdateInfo();

    public long lRobotId;
    @Nullable
    public PhotoUpdateInfo stInfo;
    public long uUpdateBits;

    public PhotoUpdateReq() {
        this.lRobotId = 0L;
        this.stInfo = null;
        this.uUpdateBits = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lRobotId = inputStream.read(this.lRobotId, 0, false);
        this.stInfo = (PhotoUpdateInfo) inputStream.read(cache_stInfo, 1, false);
        // uUpdateBits passes its own value as the default, so an absent tag 2 keeps whatever it
        // held before the read.
        this.uUpdateBits = inputStream.read(this.uUpdateBits, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lRobotId, 0);
        if (this.stInfo != null) {
            outputStream.write(this.stInfo, 1);
        }
        outputStream.write(this.uUpdateBits, 2);
    }

    /**
     * stInfo stays null here, so writeTo emits only tags 0 and 2 until it is set.
     */
    public PhotoUpdateReq(long lRobotId) {
        this.stInfo = null;
        this.uUpdateBits = 0L;
        this.lRobotId = lRobotId;
    }

    public PhotoUpdateReq(long lRobotId, PhotoUpdateInfo stInfo) {
        this.uUpdateBits = 0L;
        this.lRobotId = lRobotId;
        this.stInfo = stInfo;
    }

    public PhotoUpdateReq(long lRobotId, PhotoUpdateInfo stInfo, long uUpdateBits) {
        this.lRobotId = lRobotId;
        this.stInfo = stInfo;
        this.uUpdateBits = uUpdateBits;
    }
}
