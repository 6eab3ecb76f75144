/*
 * Pairs a robot ID (tag 0) and a numeric uid (tag 2) with an optional TimbreInfo struct (tag 1)
 * for JCE encoding. The two longs are always written, even when 0, while the struct is written
 * only when non-null. readFrom decodes all three as optional and builds the struct from the type
 * of the static cache_robotTimbreInfo prototype.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.TimbreInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetTimbreReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static TimbreInfo cache_robotTimbreInfo;
    public long robotID;
    @Nullable
    public TimbreInfo robotTimbreInfo;
    public long uid;

    static {
        cache_robotTimbreInfo = new TimbreInfo();
    }

    public SetTimbreReq() {
        this.robotID = 0L;
        this.robotTimbreInfo = null;
        this.uid = 0L;
    }

    /**
     * The constructors take fields in tag order and default the rest to 0 or null. For example,
     * new SetTimbreReq(5L) leaves robotTimbreInfo null and uid 0.
     */
    public SetTimbreReq(long robotID) {
        this.robotTimbreInfo = null;
        this.uid = 0L;
        this.robotID = robotID;
    }

    public SetTimbreReq(long robotID, TimbreInfo robotTimbreInfo) {
        this.uid = 0L;
        this.robotID = robotID;
        this.robotTimbreInfo = robotTimbreInfo;
    }

    public SetTimbreReq(long robotID, TimbreInfo robotTimbreInfo, long uid) {
        this.robotID = robotID;
        this.robotTimbreInfo = robotTimbreInfo;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotID, 0);
        TimbreInfo robotTimbreInfo = this.robotTimbreInfo;
        if (robotTimbreInfo != null) {
            jceOutputStream.write(robotTimbreInfo, 1);
        }
        jceOutputStream.write(this.uid, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.robotID = jceInputStream.read(this.robotID, 0, false);
        this.robotTimbreInfo = (TimbreInfo) jceInputStream.read(cache_robotTimbreInfo, 1, false);
        // If tag 2 is absent, uid keeps its current value rather than being reset.
        this.uid = jceInputStream.read(this.uid, 2, false);
    }
}
