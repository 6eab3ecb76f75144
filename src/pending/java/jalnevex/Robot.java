package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.RobotProp;

import y8.c_2;
import y8.d_2;

/**
 * robotProps is a nested struct at tag 1. Unlike the strings elsewhere it starts null, so a
 * default Robot writes only tags 0 and 2.
 */
public final class Robot extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to each readFrom call for tag 1.
     */
    public static RobotProp cache_robotProps;
    public static int cache_robotType;
    public long robotId;

    @Nullable
    public RobotProp robotProps;
    public int robotType;

    static {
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
    public void readFrom(c_2 jceInputStream) {
        this.robotId = jceInputStream.f(this.robotId, 0, false);
        this.robotProps = (RobotProp) jceInputStream.g(cache_robotProps, 1, false);
        this.robotType = jceInputStream.e(this.robotType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.robotId, 0);
        RobotProp robotProps = this.robotProps;
        if (robotProps != null) {
            jceOutputStream.k(robotProps, 1);
        }
        // robotType is written even when 0, after the optional struct at tag 1.
        jceOutputStream.i(this.robotType, 2);
    }
}
