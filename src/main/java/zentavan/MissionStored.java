/*
 * Wraps a list of MissionAbs records as JCE tag 0, and a static one-element list tells the stream
 * the element type when reading. A null list is left out when writing.
 */
package zentavan;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 任务存储需要的信息
 *
 */
public final class MissionStored extends com.qq.taf.jce.JceStruct {

    private static final long serialVersionUID = 0L;

    // 需要存储的任务完成信息
    @Nullable
    public ArrayList<MissionAbs> missionsToStored;

    public MissionStored()
    {

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != missionsToStored) {
            _os.write(missionsToStored, 0);
        }
    }

    // 反序列化时用作类型模板
    public static ArrayList<MissionAbs> cache_missionsToStored = new ArrayList<>();

    static {
        // The template holds one default MissionAbs purely as a type sample. Because it is static,
        // every instance's read shares it.
        cache_missionsToStored.add(new MissionAbs());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The list is replaced outright on each read, with no merging into earlier contents.
        missionsToStored = (ArrayList<MissionAbs>) _is.read(cache_missionsToStored, 0, false);
    }

    public MissionStored(ArrayList<MissionAbs> missionsToStored)
    {
            this.missionsToStored = missionsToStored;
    }
}
