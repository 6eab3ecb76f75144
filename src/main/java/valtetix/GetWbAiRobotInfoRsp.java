/*
 * Response struct carrying an AGIRobot, a long robot type, a UgcAbs and a list of CharTag at tags
 * 0 to 3. readFrom decodes each tag against a static prototype or the field's current value.
 * writeTo always writes uRobotType but omits any of the three reference fields that are null. The
 * tag numbers in both methods must stay paired for round trips to work.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import selnotia.AGIRobot;

public final class GetWbAiRobotInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public AGIRobot robot = null;
    public long uRobotType = 0L;
    @Nullable
    public UgcAbs stUgcAbs = null;
    @Nullable
    public ArrayList<CharTag> vecCharTag = null;

    public GetWbAiRobotInfoRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        robot = (AGIRobot) inputStream.read(cache_robot, 0, false);
        // uRobotType passes its own value as the fallback, so without tag 1 it stays at the 0 from
        // its initializer.
        uRobotType = inputStream.read(uRobotType, 1, false);
        stUgcAbs = (UgcAbs) inputStream.read(cache_stUgcAbs, 2, false);
        // The raw ArrayList result is cast to the field's type, and the element type comes from
        // the CharTag sample held in cache_vecCharTag.
        vecCharTag = (ArrayList) inputStream.read(cache_vecCharTag, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (robot != null) {
            outputStream.write(robot, 0);
        }
        // Written even when 0, since a primitive has no null state to skip.
        outputStream.write(uRobotType, 1);
        if (stUgcAbs != null) {
            outputStream.write(stUgcAbs, 2);
        }
        if (vecCharTag != null) {
            outputStream.write(vecCharTag, 3);
        }
    }

    public GetWbAiRobotInfoRsp(AGIRobot robot) {
        this.uRobotType = 0L;
        this.stUgcAbs = null;
        this.vecCharTag = null;
        this.robot = robot;
    }

    public GetWbAiRobotInfoRsp(AGIRobot robot, long uRobotType) {
        this.stUgcAbs = null;
        this.vecCharTag = null;
        this.robot = robot;
        this.uRobotType = uRobotType;
    }

    public GetWbAiRobotInfoRsp(AGIRobot robot, long uRobotType, UgcAbs stUgcAbs) {
        this.vecCharTag = null;
        this.robot = robot;
        this.uRobotType = uRobotType;
        this.stUgcAbs = stUgcAbs;
    }

    public GetWbAiRobotInfoRsp(AGIRobot robot, long uRobotType, UgcAbs stUgcAbs, ArrayList<CharTag> vecCharTag) {
        this.robot = robot;
        this.uRobotType = uRobotType;
        this.stUgcAbs = stUgcAbs;
        this.vecCharTag = vecCharTag;
    }

    /**
     * Static prototypes shared by every instance; readFrom passes them to the stream to describe
     * the expected nested types.
     */
    public static AGIRobot cache_robot = new AGIRobot();
    public static UgcAbs cache_stUgcAbs = new UgcAbs();
    public static ArrayList<CharTag> cache_vecCharTag = new ArrayList<>();

    // Sample element so the decoder knows the list's element type
    static {
        cache_vecCharTag.add(new CharTag());
    }
}
