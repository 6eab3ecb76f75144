/*
 * Holds a heartbeat request for a video session: robotID, roomID and sessionSeq as longs at tags 0
 * to 2, then a scene code as an int at tag 3, mirrored between readFrom and writeTo. The
 * constructors take a growing prefix of these four values in tag order and set the rest to 0,
 * matching the field defaults.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoHeartbeatReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_scene;

    public long robotID = 0L;

    //会话ID
    public long roomID = 0L;

    //会话序列号
    public long sessionSeq = 0L;

    //心跳场景
    public int scene = 0;

    @Override
    public void readFrom(final JceInputStream input) {
        this.robotID = input.read(this.robotID, 0, false);
        this.roomID = input.read(this.roomID, 1, false);
        this.sessionSeq = input.read(this.sessionSeq, 2, false);
        // Tag 3 is optional on read, so a message that omits the scene keeps the value already in
        // the field, which is 0 for a fresh object.
        this.scene = input.read(this.scene, 3, false);
    }

    public VideoHeartbeatReq() {
    }

    public VideoHeartbeatReq(long robotID) {
        this.roomID = 0L;
        this.sessionSeq = 0L;
        this.scene = 0;
        this.robotID = robotID;
    }

    public VideoHeartbeatReq(long robotID, long roomID) {
        this.sessionSeq = 0L;
        this.scene = 0;
        this.robotID = robotID;
        this.roomID = roomID;
    }

    public VideoHeartbeatReq(long robotID, long roomID, long sessionSeq) {
        this.scene = 0;
        this.robotID = robotID;
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
    }

    public VideoHeartbeatReq(long robotID, long roomID, long sessionSeq, int scene) {
        this.robotID = robotID;
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
        this.scene = scene;
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        // writeTo calls write for every field unconditionally, so a zero robotID or scene is still
        // emitted under its tag.
        output.write(this.robotID, 0);
        output.write(this.roomID, 1);
        output.write(this.sessionSeq, 2);
        output.write(this.scene, 3);
    }
}
