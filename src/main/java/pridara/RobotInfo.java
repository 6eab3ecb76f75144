/*
 * Pairs a RobotAbstract with a string robot id as a JCE structure on tags 0 and 1. writeTo skips
 * null fields, and readFrom gives null for missing ones.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import valtetix.RobotAbstract;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 机器人基本信息
 */
public final class RobotInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * ai机器人简述
     */
    @Nullable
    public RobotAbstract Abs = null;
    @Nullable
    public java.lang.String strRobotId = "";

    public RobotInfo() {
	}

    public RobotInfo(RobotAbstract Abs) {
        this.Abs = Abs;
    }

    public RobotInfo(RobotAbstract Abs, java.lang.String strRobotId) {
        this.Abs = Abs;
        this.strRobotId = strRobotId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_Abs is set up when the class loads and is the template that tells the reader to
        // build a RobotAbstract for tag 0.
        this.Abs = (RobotAbstract) jceInputStream.read(cache_Abs, 0, false);
        this.strRobotId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.Abs != null) {
            jceOutputStream.write(this.Abs, 0);
        }
        if (this.strRobotId != null) {
            jceOutputStream.write(this.strRobotId, 1);
        }
    }
    /**
     * Static and shared by all instances. readFrom passes it to the reader as the template for tag
     * 0.
     */
    public static RobotAbstract cache_Abs = new RobotAbstract();
}
