/*
 * Trimmed mission record that keeps only state, schedule and missionId, encoded as JCE tags 0, 1
 * and 2. Those tags carry the same meanings as tags 0 to 2 of Mission, while type, title,
 * description and limit are dropped.
 */
package zentavan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 裁剪过后的任务信息
 *
 */
public final class MissionAbs extends com.qq.taf.jce.JceStruct {

    public static int cache_state;
    private static final long serialVersionUID = 0L;

    // 任务状态
    public int state;
    // 任务进度
    public int schedule;
    // 任务ID
    public int missionId;

    public MissionAbs()
    {
            state = 0;
            schedule = 0;
            missionId = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(state, 0);
        _os.write(schedule, 1);
        _os.write(missionId, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        state = _is.read(state, 0, false);
        schedule = _is.read(schedule, 1, false);
        missionId = _is.read(missionId, 2, false);
    }

    public MissionAbs(int state, int schedule, int missionId)
    {
            this.state = state;
            this.schedule = schedule;
            this.missionId = missionId;
    }

    /**
     * missionId is left unassigned and so stays at Java's default of 0, matching the no-arg
     * constructor. The one-argument form likewise leaves both schedule and missionId at 0.
     */
    public MissionAbs(int state, int schedule)
    {
            this.state = state;
            this.schedule = schedule;
    }

    public MissionAbs(int state)
    {
            this.state = state;
    }
}
