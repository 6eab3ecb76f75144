/*
 * Request that bundles eleven tagged JCE fields: four longs, six strings and a nested
 * RobotSongInfo at tag 10. writeTo emits tags 0 to 10 in ascending order, always writing the four
 * longs and skipping any string or song info that is null; readFrom reads the same tags back in
 * the same order. The constructors take growing prefixes of that tag order, so callers fill the
 * leading fields and the rest keep their defaults.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotRTCStartPushReq extends JceStruct {
    /**
     * One instance shared by every RobotRTCStartPushReq. It is created once in the static block
     * and handed to the stream in readFrom as the sample of the struct type stored at tag 10.
     */
    public static RobotSongInfo cache_robotSongInfo;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0; it is written every time, so a zero value still appears on the stream.
     */
    public long sdkAppID;

    /**
     * Tag 1. Like every string field here, it starts as the empty string; writeTo writes an empty
     * string but skips null.
     */
    @Nullable
    public String userSig;

    @Nullable
    public String trtcUserID;
    /**
     * Tag 3, placed between two string tags; if its tag number changes, readFrom and writeTo must
     * both change with it.
     */
    public long trtcRoomID;

    @Nullable
    public String privateMapKey;
    public long scene;
    public long kgUid;

    @Nullable
    public String kgRoomID;

    @Nullable
    public String kgShowID;

    @Nullable
    public String kgMikeID;

    /**
     * Tag 10. It is null by default, unlike the string fields, so an instance from any shorter
     * constructor sends no song info at all.
     */
    @Nullable
    public RobotSongInfo robotSongInfo;

    static {
        cache_robotSongInfo = new RobotSongInfo();
    }

    public RobotRTCStartPushReq() {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the fallback, so a missing tag leaves
        // that field as it was before the call.
        this.sdkAppID = jceInputStream.read(this.sdkAppID, 0, false);
        // String reads pass no fallback, so a missing tag sets the field to whatever readString
        // returns in that case instead of keeping the previous value.
        this.userSig = jceInputStream.readString(1, false);
        this.trtcUserID = jceInputStream.readString(2, false);
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 3, false);
        this.privateMapKey = jceInputStream.readString(4, false);
        this.scene = jceInputStream.read(this.scene, 5, false);
        this.kgUid = jceInputStream.read(this.kgUid, 6, false);
        this.kgRoomID = jceInputStream.readString(7, false);
        this.kgShowID = jceInputStream.readString(8, false);
        this.kgMikeID = jceInputStream.readString(9, false);
        // The shared cache instance only supplies the struct type to decode; the cast narrows the
        // returned JceStruct to RobotSongInfo.
        this.robotSongInfo = (RobotSongInfo) jceInputStream.read(cache_robotSongInfo, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The writes follow the tag numbers 0 to 10, which is the same ascending order that
        // readFrom reads them in.
        jceOutputStream.write(this.sdkAppID, 0);
        // Copying the field into a local before the null test means the same reference is both
        // tested and written.
        String userSig = this.userSig;
        if (userSig != null) {
            jceOutputStream.write(userSig, 1);
        }
        String trtcUserID = this.trtcUserID;
        if (trtcUserID != null) {
            jceOutputStream.write(trtcUserID, 2);
        }
        jceOutputStream.write(this.trtcRoomID, 3);
        String privateMapKey = this.privateMapKey;
        if (privateMapKey != null) {
            jceOutputStream.write(privateMapKey, 4);
        }
        jceOutputStream.write(this.scene, 5);
        jceOutputStream.write(this.kgUid, 6);
        String kgRoomID = this.kgRoomID;
        if (kgRoomID != null) {
            jceOutputStream.write(kgRoomID, 7);
        }
        String kgShowID = this.kgShowID;
        if (kgShowID != null) {
            jceOutputStream.write(kgShowID, 8);
        }
        String kgMikeID = this.kgMikeID;
        if (kgMikeID != null) {
            jceOutputStream.write(kgMikeID, 9);
        }
        // Tag 10 is emitted only when a song info is present, and the nested struct is then
        // encoded inside this one under that tag.
        RobotSongInfo robotSongInfo = this.robotSongInfo;
        if (robotSongInfo != null) {
            jceOutputStream.write(robotSongInfo, 10);
        }
    }

    /**
     * Every constructor first resets all eleven fields to the no-arg defaults and then overwrites
     * a leading run of them, so omitted fields end up as 0, the empty string, or null for
     * robotSongInfo.
     */
    public RobotRTCStartPushReq(long sdkAppID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
    }

    /**
     * Sets tags 0 and 1; trtcUserID through robotSongInfo keep their defaults.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
    }

    /**
     * Sets tags 0 to 2; the room id stays 0 and is still written.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
    }

    /**
     * Sets tags 0 to 3, the last of which is the long room id.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
    }

    /**
     * Adds privateMapKey at tag 4; passing null here keeps tag 4 off the stream.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
    }

    /**
     * Adds scene at tag 5; kgUid stays 0, and kgRoomID, kgShowID and kgMikeID stay empty.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
    }

    /**
     * Adds kgUid at tag 6, the last long field; tags 7 to 10 keep their defaults.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
    }

    /**
     * Adds kgRoomID at tag 7; an empty string passed here is written as such, whereas null is
     * skipped.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
    }

    /**
     * Adds kgShowID at tag 8, leaving kgMikeID empty and robotSongInfo null.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
        this.kgShowID = kgShowID;
    }

    /**
     * Fills every string and long field; robotSongInfo is still null, so the encoded request ends
     * at tag 9.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID, String kgMikeID) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
        this.kgShowID = kgShowID;
        this.kgMikeID = kgMikeID;
    }

    /**
     * The only constructor that sets all eleven fields, including the nested song info at tag 10,
     * whose reference is stored as given.
     */
    public RobotRTCStartPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID, String kgMikeID, RobotSongInfo robotSongInfo) {
        this.sdkAppID = 0L;
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeID = "";
        this.robotSongInfo = null;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
        this.kgShowID = kgShowID;
        this.kgMikeID = kgMikeID;
        this.robotSongInfo = robotSongInfo;
    }
}
