/*
 * Response holding a list of Mission entries, serialized as one JCE list under tag 0. A null list
 * writes nothing, and readFrom replaces the list each time.
 */
package zentavan;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 获取任务列表响应
 *
 */
public final class GetMissionListRsp extends com.qq.taf.jce.JceStruct {

    private static final long serialVersionUID = 0L;

    // 任务列表
    @Nullable
    public ArrayList<Mission> missions;

    public GetMissionListRsp()
    {

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != missions) {
            _os.write(missions, 0);
        }
    }

    // 反序列化时用作类型模板
    public static ArrayList<Mission> cache_missions = new ArrayList<>();

    static {
        // One default Mission gives read the element type of the list. The entry serves only as a
        // pattern and is shared by every instance.
        cache_missions.add(new Mission());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The cast restores the element type that the template supplied to the stream.
        missions = (ArrayList<Mission>) _is.read(cache_missions, 0, false);
    }

    public GetMissionListRsp(ArrayList<Mission> missions)
    {
            this.missions = missions;
    }
}
