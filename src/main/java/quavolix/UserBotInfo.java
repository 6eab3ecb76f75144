/*
 * Links a user to a robot over JCE: an app id at tag 0, a user id string at tag 1 and a nested
 * AGIRobot at tag 2. The nested robot is decoded through the shared cache_robotInfo prototype.
 */
package quavolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.AGIRobot;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserBotInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static AGIRobot cache_robotInfo = new AGIRobot();
    public long appID = 0;
    @Nullable
    public String qqUserID = "";
    @Nullable
    public AGIRobot robotInfo = null;

    public UserBotInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appID = jceInputStream.read(this.appID, 0, false);
        this.qqUserID = jceInputStream.readString(1, false);
        this.robotInfo = (AGIRobot) jceInputStream.read(cache_robotInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // appID is always written. The user id and robot info are skipped when null, and readFrom
        // accepts each of them as optional.
        jceOutputStream.write(this.appID, 0);
        String qqUserID = this.qqUserID;
        if (qqUserID != null) {
            jceOutputStream.write(qqUserID, 1);
        }
        AGIRobot robotInfo = this.robotInfo;
        if (robotInfo != null) {
            jceOutputStream.write(robotInfo, 2);
        }
    }

    /**
     * robotInfo starts null here, so an instance built from an app id alone writes no tag 2.
     */
    public UserBotInfo(long appID) {
        this.qqUserID = "";
        this.robotInfo = null;
        this.appID = appID;
    }

    public UserBotInfo(long appID, String qqUserID) {
        this.robotInfo = null;
        this.appID = appID;
        this.qqUserID = qqUserID;
    }

    public UserBotInfo(long appID, String qqUserID, AGIRobot robotInfo) {
        this.appID = appID;
        this.qqUserID = qqUserID;
        this.robotInfo = robotInfo;
    }

}
