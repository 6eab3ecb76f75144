/*
 * Holds one video-talk status record and converts it to and from the JCE tagged binary format.
 * readFrom reads tags 0 to 7 into the fields, and writeTo writes the same fields under the same
 * tags, so a record written and read back restores every non-null field. String fields that are
 * null are left out of the output, while the five numeric fields are always written. The
 * constructors fill a leading run of fields in tag order and leave the rest at their defaults.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CmemVideoTalkStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Like the other two strings here, defaults to an empty string rather than null, so a
     * default-built record still writes this tag; only an explicit null makes writeTo skip tag 0.
     */
    @Nullable
    public String sTrtcUid = "";
    public long uTrtcRoomID = 0L;
    @Nullable
    public String sRobotID = "";
    public long uStatus = 0L;
    @Nullable
    public String sAddr = "";
    public long lCreateAt = 0L;
    public long lUpdateAt = 0L;
    public long lHearBeat = 0L;

    @Override
    public void readFrom(JceInputStream inputStream) {
        sTrtcUid = inputStream.readString(0, false);
        uTrtcRoomID = inputStream.read(uTrtcRoomID, 1, false);
        sRobotID = inputStream.readString(2, false);
        uStatus = inputStream.read(uStatus, 3, false);
        sAddr = inputStream.readString(4, false);
        lCreateAt = inputStream.read(lCreateAt, 5, false);
        lUpdateAt = inputStream.read(lUpdateAt, 6, false);
        lHearBeat = inputStream.read(lHearBeat, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (sTrtcUid != null) {
            outputStream.write(sTrtcUid, 0);
        }
        outputStream.write(uTrtcRoomID, 1);
        if (sRobotID != null) {
            outputStream.write(sRobotID, 2);
        }
        outputStream.write(uStatus, 3);
        if (sAddr != null) {
            outputStream.write(sAddr, 4);
        }
        outputStream.write(lCreateAt, 5);
        outputStream.write(lUpdateAt, 6);
        outputStream.write(lHearBeat, 7);
    }

    public CmemVideoTalkStatus() {
    }

    /**
     * The telescoping constructors each add the next field in tag order, and any field not passed
     * keeps "" or 0.
     */
    public CmemVideoTalkStatus(String sTrtcUid) {
        this.sTrtcUid = sTrtcUid;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID, long uStatus) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
        this.uStatus = uStatus;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID, long uStatus, String sAddr) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
        this.uStatus = uStatus;
        this.sAddr = sAddr;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID, long uStatus, String sAddr, long lCreateAt) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
        this.uStatus = uStatus;
        this.sAddr = sAddr;
        this.lCreateAt = lCreateAt;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID, long uStatus, String sAddr, long lCreateAt, long lUpdateAt) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
        this.uStatus = uStatus;
        this.sAddr = sAddr;
        this.lCreateAt = lCreateAt;
        this.lUpdateAt = lUpdateAt;
    }

    public CmemVideoTalkStatus(String sTrtcUid, long uTrtcRoomID, String sRobotID, long uStatus, String sAddr, long lCreateAt, long lUpdateAt, long lHearBeat) {
        this.sTrtcUid = sTrtcUid;
        this.uTrtcRoomID = uTrtcRoomID;
        this.sRobotID = sRobotID;
        this.uStatus = uStatus;
        this.sAddr = sAddr;
        this.lCreateAt = lCreateAt;
        this.lUpdateAt = lUpdateAt;
        this.lHearBeat = lHearBeat;
    }
}
