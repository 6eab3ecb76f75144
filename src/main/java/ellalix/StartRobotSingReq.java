/*
 * Carries eleven values as JCE tags 0 to 10: five numbers and six strings. The field declaration
 * order differs from the tag order. The tag numbers used in readFrom and writeTo, which visit the
 * fields in the same sequence, define the wire layout. Strings may be null after decoding a
 * message that omits them, and writeTo leaves null strings out. Eleven constructors each take the
 * first one to eleven fields in tag order and reset the rest.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StartRobotSingReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The six string fields default to "", so a freshly built request writes all eleven tags. A
     * tag is dropped only by an explicit null or by a decode that lacked that tag.
     */
    @Nullable
    public String userSig = "";

    @Nullable
    public String trtcUserID = "";

    @Nullable
    public String privateMapKey = "";

    @Nullable
    public String kgRoomID = "";

    @Nullable
    public String kgShowID = "";

    @Nullable
    public String kgMikeId = "";

    /**
     * Numeric fields are always written, zero included, so their tags appear in every encoded
     * request.
     */
    public long sdkAppID = 0L;

    /**
     * Declared here but encoded at tag 3, between trtcUserID and privateMapKey.
     */
    public long trtcRoomID = 0L;

    public long scene = 0L;

    public long kgUid = 0L;

    public long kSongID = 0L;

    public StartRobotSingReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads in ascending tag order from 0 to 10. A missing numeric tag keeps the current field
        // value, while a missing string tag leaves the field null.
        this.sdkAppID = jceInputStream.read(this.sdkAppID, 0, false);
        this.userSig = jceInputStream.readString(1, false);
        this.trtcUserID = jceInputStream.readString(2, false);
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 3, false);
        this.privateMapKey = jceInputStream.readString(4, false);
        this.scene = jceInputStream.read(this.scene, 5, false);
        this.kgUid = jceInputStream.read(this.kgUid, 6, false);
        this.kgRoomID = jceInputStream.readString(7, false);
        this.kgShowID = jceInputStream.readString(8, false);
        this.kgMikeId = jceInputStream.readString(9, false);
        this.kSongID = jceInputStream.read(this.kSongID, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes in the same ascending tag order that readFrom reads.
        jceOutputStream.write(this.sdkAppID, 0);
        // Each string is copied to a local before the null check. A null string is skipped, so the
        // receiver sees that tag as absent.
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
        String kgMikeId = this.kgMikeId;
        if (kgMikeId != null) {
            jceOutputStream.write(kgMikeId, 9);
        }
        jceOutputStream.write(this.kSongID, 10);
    }

    /**
     * Each constructor from here on takes a longer prefix of the tag order, starting at tag 0, and
     * sets the remaining fields to "" or 0. For example, new StartRobotSingReq(5L, "s") leaves
     * trtcUserID "" and kSongID 0.
     */
    public StartRobotSingReq(long sdkAppID) {
        this.userSig = "";
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
    }

    public StartRobotSingReq(long sdkAppID, String userSig) {
        this.trtcUserID = "";
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
    }

    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID) {
        this.trtcRoomID = 0L;
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
    }

    /**
     * Four arguments reach trtcRoomID at tag 3, and privateMapKey is then the first field left as
     * "".
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID) {
        this.privateMapKey = "";
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
    }

    /**
     * Five arguments cover tags 0 to 4, so scene, kgUid and kSongID stay 0 and the three kg
     * strings stay "".
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey) {
        this.scene = 0L;
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
    }

    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene) {
        this.kgUid = 0L;
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
    }

    /**
     * Seven arguments stop after kgUid at tag 6, leaving kgRoomID, kgShowID and kgMikeId as "" and
     * kSongID as 0.
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid) {
        this.kgRoomID = "";
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
    }

    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID) {
        this.kgShowID = "";
        this.kgMikeId = "";
        this.kSongID = 0L;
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
     * Nine arguments reach kgShowID at tag 8, so only kgMikeId ("") and kSongID (0) keep their
     * defaults.
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID) {
        this.kgMikeId = "";
        this.kSongID = 0L;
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
     * Ten arguments reach kgMikeId at tag 9, leaving kSongID alone at 0.
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID, String kgMikeId) {
        this.kSongID = 0L;
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
        this.kgShowID = kgShowID;
        this.kgMikeId = kgMikeId;
    }

    /**
     * The full form sets every field and resets none. Passing null for any string makes writeTo
     * omit that string's tag.
     */
    public StartRobotSingReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, String kgRoomID, String kgShowID, String kgMikeId, long kSongID) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.kgRoomID = kgRoomID;
        this.kgShowID = kgShowID;
        this.kgMikeId = kgMikeId;
        this.kSongID = kSongID;
    }
}
