/*
 * Represents one robot entry (a numeric id, a RobotProp and an integer type) and encodes it as JCE
 * tags 0, 1 and 2. The nested RobotProp is decoded with a shared static instance that tells the
 * reader which struct type to build. RobotContent holds lists of these, so this class is decoded
 * once for each element there.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.RobotProp;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Robot extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static RobotProp cache_robotProps;
    public static int cache_robotType;
    public long robotId;

    @Nullable
    public RobotProp robotProps;
    public int robotType;

    static {
        // Created once for the class and passed to every readFrom call as the type sample for tag
        // 1.
        RobotProp robotProp = new RobotProp();
        cache_robotProps = robotProp;
        cache_robotType = 0;
    }

    public Robot() {
        this.robotId = 0;
        this.robotProps = null;
        this.robotType = 0;
    }

    public Robot(long robotId) {
        this.robotProps = null;
        this.robotType = 0;
        this.robotId = robotId;
    }

    public Robot(long robotId, RobotProp robotProps) {
        this.robotType = 0;
        this.robotId = robotId;
        this.robotProps = robotProps;
    }

    public Robot(long robotId, RobotProp robotProps, int robotType) {
        this.robotId = robotId;
        this.robotProps = robotProps;
        this.robotType = robotType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric reads keep the current robotId or robotType when their tag is absent.
        this.robotId = jceInputStream.read(this.robotId, 0, false);
        this.robotProps = (RobotProp) jceInputStream.read(cache_robotProps, 1, false);
        this.robotType = jceInputStream.read(this.robotType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotId, 0);
        // robotProps is the only field that can be skipped on write; robotId and robotType are
        // always emitted.
        RobotProp robotProps = this.robotProps;
        if (robotProps != null) {
            jceOutputStream.write(robotProps, 1);
        }
        jceOutputStream.write(this.robotType, 2);
    }
}
