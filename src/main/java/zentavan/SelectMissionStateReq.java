/*
 * Request naming a user ID, a robot ID and a mission ID, written and read as JCE tags 0, 1 and 2
 * in that order.
 */
package zentavan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 选择任务状态
 *
 */
public final class SelectMissionStateReq extends com.qq.taf.jce.JceStruct {

    private static final long serialVersionUID = 0L;

    // 用户ID
    public long userId;
    // 机器人ID
    public long robotID;
    // 任务ID
    public int missionId;

    public SelectMissionStateReq()
    {
            userId = 0L;
            robotID = 0L;
            missionId = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // userId and robotID are 64-bit longs while missionId is a 32-bit int, the same width as
        // MissionAbs.missionId.
        _os.write(userId, 0);
        _os.write(robotID, 1);
        _os.write(missionId, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        userId = _is.read(userId, 0, false);
        robotID = _is.read(robotID, 1, false);
        missionId = _is.read(missionId, 2, false);
    }

    public SelectMissionStateReq(long userId, long robotID, int missionId)
    {
            this.userId = userId;
            this.robotID = robotID;
            this.missionId = missionId;
    }

    /**
     * Fields that the shorter constructors omit keep Java's zero default. Here missionId is 0, and
     * with only userId given both robotID and missionId are 0.
     */
    public SelectMissionStateReq(long userId, long robotID)
    {
            this.userId = userId;
            this.robotID = robotID;
    }

    public SelectMissionStateReq(long userId)
    {
            this.userId = userId;
    }
}
