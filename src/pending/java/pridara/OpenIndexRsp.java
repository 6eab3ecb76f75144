package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

public final class OpenIndexRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<RobotInfo> cache_vecRobot;

    /**
     * Built once and shared by all instances. This one-element RobotInfo list is passed to the
     * read of tag 0.
     */
    static
    {
        cache_vecRobot = new ArrayList();
        RobotInfo info = new RobotInfo();
        cache_vecRobot.add(info);
    }

    @Nullable
    public ArrayList<RobotInfo> vecRobot = null;

    public OpenIndexRsp()
    {

    }

    public OpenIndexRsp(ArrayList<RobotInfo> vecRobot)
    {
        this.vecRobot = vecRobot;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.vecRobot = (ArrayList)inputStream.h(cache_vecRobot, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.vecRobot)
        {
            outputStream.n(this.vecRobot, 0);
        }

    }
}
