/*
 * Response carrying a list of RobotInfo entries at JCE tag 0, filled by readFrom and emitted by
 * writeTo.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * One-element list that readFrom uses only as a type template: its single RobotInfo tells the
     * JCE reader what each decoded element is.
     */
    public static ArrayList<RobotInfo> cache_vecRobot;

    static
    {
        cache_vecRobot = new ArrayList();
        RobotInfo info = new RobotInfo();
        cache_vecRobot.add(info);
    }

    @Nullable
    public ArrayList<RobotInfo> vecRobot = null;

    public IndexRsp()
    {

    }

    public IndexRsp(ArrayList<RobotInfo> vecRobot)
    {
        this.vecRobot = vecRobot;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.vecRobot = (ArrayList)inputStream.read(cache_vecRobot, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null list is omitted entirely, while an empty list is still written.
        if (null != this.vecRobot)
        {
            outputStream.write(this.vecRobot, 0);
        }

    }
}
