/*
 * Response wrapping a single RobotInfo struct at JCE tag 0, decoded by readFrom and encoded by
 * writeTo.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenRobotInfoRsp extends JceStruct
{
    /**
     * Prototype RobotInfo, created once at class load, that tells the JCE reader which struct type
     * to build for tag 0.
     */
    public static RobotInfo cache_robotInfo;
    private static final long serialVersionUID = 0L;

    static
    {
        cache_robotInfo = new RobotInfo();
        
    }

    @Nullable
    public RobotInfo robotInfo = null;

    public OpenRobotInfoRsp()
    {

    }

    public OpenRobotInfoRsp(RobotInfo robotInfo)
    {
        this.robotInfo = robotInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.robotInfo = (RobotInfo)inputStream.read(cache_robotInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null robotInfo is skipped, so nothing is written.
        if (null != this.robotInfo)
        {
            outputStream.write(this.robotInfo, 0);
        }

    }
}
