/*
 * Holds a JCE struct of five longs, three strings and one nested SingInfo struct under tags 0 to
 * 8. readFrom and writeTo walk the fields in the same ascending tag order. The strings and the
 * nested struct are written only when non-null, while the longs are always written. Because
 * stSingInfo starts as null, tag 7 is absent from the output until it is set.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KingSingRobotPushReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A static prototype handed to the input stream so it knows what type to decode at tag 7. It
     * is one object shared by all instances and is not the decoded value; the result of the read
     * is what ends up in stSingInfo.
     */
    public static SingInfo cache_stSingInfo = new SingInfo();
    public long sdkAppID = 0L;
    @Nullable
    public String userSig = "";
    @Nullable
    public String trtcUserID = "";
    public long trtcRoomID = 0L;
    @Nullable
    public String privateMapKey = "";
    public long scene = 0L;
    public long kgUid = 0L;
    @Nullable
    public SingInfo stSingInfo = null;
    public long runMode = 0L;

    @Override
    public void readFrom(JceInputStream inputStream) {
        sdkAppID = inputStream.read(sdkAppID, 0, false);
        userSig = inputStream.readString(1, false);
        trtcUserID = inputStream.readString(2, false);
        trtcRoomID = inputStream.read(trtcRoomID, 3, false);
        privateMapKey = inputStream.readString(4, false);
        scene = inputStream.read(scene, 5, false);
        kgUid = inputStream.read(kgUid, 6, false);
        // The cast relies on read returning an object of the prototype's type, SingInfo.
        stSingInfo = (SingInfo) inputStream.read(cache_stSingInfo, 7, false);
        runMode = inputStream.read(runMode, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(sdkAppID, 0);
        if (userSig != null) {
            outputStream.write(userSig, 1);
        }
        if (trtcUserID != null) {
            outputStream.write(trtcUserID, 2);
        }
        outputStream.write(trtcRoomID, 3);
        if (privateMapKey != null) {
            outputStream.write(privateMapKey, 4);
        }
        outputStream.write(scene, 5);
        outputStream.write(kgUid, 6);
        if (stSingInfo != null) {
            outputStream.write(stSingInfo, 7);
        }
        outputStream.write(runMode, 8);
    }

    public KingSingRobotPushReq() {
    }

    /**
     * The telescoping constructors set a leading run of fields in tag order. The longest sets all
     * nine, and any field not passed keeps its default.
     */
    public KingSingRobotPushReq(long sdkAppID) {
        this.sdkAppID = sdkAppID;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, SingInfo stSingInfo) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.stSingInfo = stSingInfo;
    }

    public KingSingRobotPushReq(long sdkAppID, String userSig, String trtcUserID, long trtcRoomID, String privateMapKey, long scene, long kgUid, SingInfo stSingInfo, long runMode) {
        this.sdkAppID = sdkAppID;
        this.userSig = userSig;
        this.trtcUserID = trtcUserID;
        this.trtcRoomID = trtcRoomID;
        this.privateMapKey = privateMapKey;
        this.scene = scene;
        this.kgUid = kgUid;
        this.stSingInfo = stSingInfo;
        this.runMode = runMode;
    }
}
