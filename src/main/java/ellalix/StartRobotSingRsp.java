/*
 * Returns an error message string and a duration as JCE tags 0 and 1. errMsg starts as "" but
 * becomes null when a decoded message lacks tag 0, and writeTo omits it when it is null, so check
 * for null before use.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StartRobotSingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String errMsg = "";

    public long audioDurationMs = 0L;

    public StartRobotSingRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.errMsg = jceInputStream.readString(0, false);
        // A missing tag 1 keeps the current audioDurationMs, which is 0 on a fresh object.
        this.audioDurationMs = jceInputStream.read(this.audioDurationMs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 0);
        }
        jceOutputStream.write(this.audioDurationMs, 1);
    }

    /**
     * The one-argument form leaves audioDurationMs at 0, and that value is still written as tag 1.
     */
    public StartRobotSingRsp(String errMsg) {
        this.audioDurationMs = 0L;
        this.errMsg = errMsg;
    }

    public StartRobotSingRsp(String errMsg, long audioDurationMs) {
        this.errMsg = errMsg;
        this.audioDurationMs = audioDurationMs;
    }
}
