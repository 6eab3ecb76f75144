/*
 * Holds one mission's configuration (id, type, title, description and upper limit) and converts it
 * to and from the JCE tagged binary format. writeTo emits the fields under tags 0 to 4, and
 * readFrom reads those same tags back, so the two tag lists must stay in step. The chained
 * constructors take a leading run of the fields in order and set the rest to zero or an empty
 * string.
 */
package obrelin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 任务配置信息
 *
 */
public final class MissionConf extends com.qq.taf.jce.JceStruct {

    public static int cache_Type;
    private static final long serialVersionUID = 0L;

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

    public MissionConf()
    {
            MissionId = 0;
            Type = 0;
            Title = "";
            Desc = "";
            UpperLimit = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(MissionId, 0);
        _os.write(Type, 1);
        // A null Title is skipped, so tag 2 is simply absent from the output; the same holds for
        // Desc under tag 3.
        if (null != Title) {
            _os.write(Title, 2);
        }
        if (null != Desc) {
            _os.write(Desc, 3);
        }
        _os.write(UpperLimit, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback for a missing tag, so on
        // a default-built object an absent MissionId stays 0.
        MissionId = _is.read(MissionId, 0, false);
        Type = _is.read(Type, 1, false);
        // readString takes no fallback, so Title and Desc never keep their earlier values; they
        // take whatever the stream returns.
        Title = _is.readString(2, false);
        Desc = _is.readString(3, false);
        UpperLimit = _is.read(UpperLimit, 4, false);
    }

    /**
     * The given references are stored as is, so a null Title or Desc passed here is later left out
     * by writeTo.
     */
    public MissionConf(int MissionId, int Type, String Title, String Desc, int UpperLimit)
    {
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
            this.Desc = Desc;
            this.UpperLimit = UpperLimit;
    }

    public MissionConf(int MissionId, int Type, String Title, String Desc)
    {
            this.UpperLimit = 0;
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
            this.Desc = Desc;
    }

    public MissionConf(int MissionId, int Type, String Title)
    {
            this.Desc = "";
            this.UpperLimit = 0;
            this.MissionId = MissionId;
            this.Type = Type;
            this.Title = Title;
    }

    public MissionConf(int MissionId, int Type)
    {
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.MissionId = MissionId;
            this.Type = Type;
    }

    public MissionConf(int MissionId)
    {
            this.Type = 0;
            this.Title = "";
            this.Desc = "";
            this.UpperLimit = 0;
            this.MissionId = MissionId;
    }
}
