/*
 * Request in the JCE tag format, with robotId, uId and scene at tags 0 to 2 and the message and
 * deviceInfo strings at tags 3 and 4. readFrom and writeTo walk the tags in the same ascending
 * order. Numbers are always written, and strings only when non-null.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubmitDrawingReq extends JceStruct {
    public static int cache_scene = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String deviceInfo = "";
    @Nullable
    public String message = "";
    public int scene = 0;
    public long uId = 0;
    public long robotId = 0;

    public SubmitDrawingReq() {
    }

    /**
     * The constructors fill robotId, uId, scene, message and deviceInfo in that order, so each one
     * sets a prefix of these fields and the rest keep their declared defaults.
     */
    public SubmitDrawingReq(long robotId) {
        this.robotId = robotId;
    }

    public SubmitDrawingReq(long robotId, long uId) {
        this.robotId = robotId;
        this.uId = uId;
    }

    public SubmitDrawingReq(long robotId, long uId, int scene) {
        this.robotId = robotId;
        this.uId = uId;
        this.scene = scene;
    }

    public SubmitDrawingReq(long robotId, long uId, int scene, String message) {
        this.robotId = robotId;
        this.uId = uId;
        this.scene = scene;
        this.message = message;
    }

    public SubmitDrawingReq(long robotId, long uId, int scene, String message, String deviceInfo) {
        this.robotId = robotId;
        this.uId = uId;
        this.scene = scene;
        this.message = message;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.robotId = _os.read(this.robotId, 0, false);
        this.uId = _os.read(this.uId, 1, false);
        // scene keeps its prior value when tag 2 is missing, while message and deviceInfo become
        // null when their tags are missing.
        this.scene = _os.read(this.scene, 2, false);
        this.message = _os.readString(3, false);
        this.deviceInfo = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.robotId, 0);
        _os.write(this.uId, 1);
        _os.write(this.scene, 2);
        // A null message leaves tag 3 out, but deviceInfo is still checked and written on its own.
        String message = this.message;
        if (message != null) {
            _os.write(message, 3);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            _os.write(deviceInfo, 4);
        }
    }
}
