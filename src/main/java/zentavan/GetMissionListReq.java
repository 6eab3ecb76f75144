/*
 * Request carrying a 64-bit user ID and robot ID, written as JCE tags 0 and 1 and read back under
 * the same tags.
 */
package zentavan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMissionListReq extends com.qq.taf.jce.JceStruct {

    private static final long serialVersionUID = 0L;

    // 用户ID
    public long userId;
    // 机器人ID
    public long robotID;

    public GetMissionListReq()
    {
            userId = 0L;
            robotID = 0L;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(userId, 0);
        _os.write(robotID, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        userId = _is.read(userId, 0, false);
        robotID = _is.read(robotID, 1, false);
    }

    public GetMissionListReq(long userId, long robotID)
    {
            this.userId = userId;
            this.robotID = robotID;
    }

    /**
     * robotID is not assigned here, so it keeps Java's default of 0L, the same value the no-arg
     * constructor sets explicitly.
     */
    public GetMissionListReq(long userId)
    {
            this.userId = userId;
    }
}
