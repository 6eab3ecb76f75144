/*
 * Holds one mission's configuration together with progress on it: a state and a schedule value,
 * followed by the same id, type, title, description and limit that MissionConf carries. State and
 * schedule take JCE tags 0 and 1, which shifts the shared fields to tags 2 through 6. The two
 * layouts are therefore not interchangeable, since MissionConf's tag 0 is MissionId while here it
 * is state. Seven constructors take a growing leading run of the fields in order and set the rest
 * to zero or an empty string.
 */
package zentavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 任务完成信息
 *
 */
public final class Mission extends com.qq.taf.jce.JceStruct {

    public static int cache_Type;
    public static int cache_state;
    private static final long serialVersionUID = 0L;

    // 任务状态
    public int state;
    // 任务进度
    public int schedule;
    // 任务ID
    public int MissionId;
    // 任务类型
    public int Type;
    // 任务标题
    @Nullable
    public String Title;
    // 任务简介
    @Nullable
    public String Desc;
    // 任务上限
    public int UpperLimit;

    public Mission()
    {
            state = 0;
            schedule = 0;
            MissionId = 0;
            Type = 0;
            Title = "";
            Desc = "";
            UpperLimit = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes go in ascending tag order, and readFrom below reads the same tags.
        _os.write(state, 0);
        _os.write(schedule, 1);
        _os.write(MissionId, 2);
        _os.write(Type, 3);
        // For example, a Mission with Title null and Desc set writes tags 0, 1, 2, 3, 5 and 6,
        // leaving a gap where tag 4 would be.
        if (null != Title) {
            _os.write(Title, 4);
        }
        if (null != Desc) {
            _os.write(Desc, 5);
        }
        _os.write(UpperLimit, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Int fields pass their current value as the fallback for a missing tag; Title and Desc
        // take the stream's result directly.
        state = _is.read(state, 0, false);
        schedule = _is.read(schedule, 1, false);
        MissionId = _is.read(MissionId, 2, false);
        Type = _is.read(Type, 3, false);
        Title = _is.readString(4, false);
        Desc = _is.readString(5, false);
        UpperLimit = _is.read(UpperLimit, 6, false);
    }

    /**
     * The references are stored without copying or null checks, so null strings reach the guards
     * in writeTo.
     */
    public Mission(int state, int schedule, int MissionId, int Type, String Title, String Desc, int UpperLimit)
    {
            this.state = state;
            this.schedule = schedule;
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
            this.Desc = Desc;
            this.UpperLimit = UpperLimit;
    }

    public Mission(int state, int schedule, int MissionId, int Type, String Title, String Desc)
    {
            this.UpperLimit = 0;
            this.state = state;
            this.schedule = schedule;
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
            this.Desc = Desc;
    }

    public Mission(int state, int schedule, int MissionId, int Type, String Title)
    {
            this.Desc = "";
            this.UpperLimit = 0;
            this.state = state;
            this.schedule = schedule;
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
    }

    public Mission(int state, int schedule, int MissionId, int Type)
    {
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.state = state;
            this.schedule = schedule;
            this.MissionId = MissionId;
            this.Type = Type;
    }

    public Mission(int state, int schedule, int MissionId)
    {
            this.Type = 0;
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.state = state;
            this.schedule = schedule;
            this.MissionId = MissionId;
    }

    public Mission(int state, int schedule)
    {
            this.MissionId = 0;
            this.Type = 0;
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.state = state;
            this.schedule = schedule;
    }

    /**
     * With only state given, schedule, MissionId, Type and UpperLimit become 0 and both strings
     * empty, so this matches the no-arg constructor apart from state.
     */
    public Mission(int state)
    {
            this.schedule = 0;
            this.MissionId = 0;
            this.Type = 0;
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.state = state;
    }
}
