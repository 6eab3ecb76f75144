/*
 * Holds three strings and two numeric ids as JCE tags 0 to 4. trtcUserID and userSig come first,
 * the two numbers sit at tags 2 and 3, and robotID is last at tag 4. readFrom and writeTo walk the
 * tags in that same order. Null strings are skipped when writing and may appear after reading.
 * Constructors take a growing prefix of that order and default the rest.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StartVideoTalkReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String trtcUserID = "";

    @Nullable
    public String userSig = "";

    @Nullable
    public String robotID = "";

    public long trtcSdkAppID = 0L;

    public long trtcRoomID = 0L;

    public StartVideoTalkReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing string tag gives null, so a decoded request can hold null where the defaults
        // were "".
        this.trtcUserID = jceInputStream.readString(0, false);
        this.userSig = jceInputStream.readString(1, false);
        this.trtcSdkAppID = jceInputStream.read(this.trtcSdkAppID, 2, false);
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 3, false);
        this.robotID = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is read into a local once and written only when it is non-null, so a null
        // string's tag is dropped from the output.
        String trtcUserID = this.trtcUserID;
        if (trtcUserID != null) {
            jceOutputStream.write(trtcUserID, 0);
        }
        String userSig = this.userSig;
        if (userSig != null) {
            jceOutputStream.write(userSig, 1);
        }
        // Both numbers are always written, so tags 2 and 3 are present even when their value is 0.
        jceOutputStream.write(this.trtcSdkAppID, 2);
        jceOutputStream.write(this.trtcRoomID, 3);
        String robotID = this.robotID;
        if (robotID != null) {
            jceOutputStream.write(robotID, 4);
        }
    }

    /**
     * new StartVideoTalkReq("u1") leaves userSig and robotID "" and both numbers 0, and all five
     * tags are still encoded.
     */
    public StartVideoTalkReq(String trtcUserID) {
        this.userSig = "";
        this.trtcSdkAppID = 0L;
        this.trtcRoomID = 0L;
        this.robotID = "";
        this.trtcUserID = trtcUserID;
    }

    public StartVideoTalkReq(String trtcUserID, String userSig) {
        this.trtcSdkAppID = 0L;
        this.trtcRoomID = 0L;
        this.robotID = "";
        this.trtcUserID = trtcUserID;
        this.userSig = userSig;
    }

    public StartVideoTalkReq(String trtcUserID, String userSig, long trtcSdkAppID) {
        this.trtcRoomID = 0L;
        this.robotID = "";
        this.trtcUserID = trtcUserID;
        this.userSig = userSig;
        this.trtcSdkAppID = trtcSdkAppID;
    }

    public StartVideoTalkReq(String trtcUserID, String userSig, long trtcSdkAppID, long trtcRoomID) {
        this.robotID = "";
        this.trtcUserID = trtcUserID;
        this.userSig = userSig;
        this.trtcSdkAppID = trtcSdkAppID;
        this.trtcRoomID = trtcRoomID;
    }

    /**
     * Only this form sets robotID. Every shorter form leaves it "".
     */
    public StartVideoTalkReq(String trtcUserID, String userSig, long trtcSdkAppID, long trtcRoomID, String robotID) {
        this.trtcUserID = trtcUserID;
        this.userSig = userSig;
        this.trtcSdkAppID = trtcSdkAppID;
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }
}
