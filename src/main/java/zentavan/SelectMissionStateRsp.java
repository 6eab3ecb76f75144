/*
 * Response carrying a single int state, written and read as JCE tag 0.
 */
package zentavan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 选择任务状态响应
 *
 */
public final class SelectMissionStateRsp extends com.qq.taf.jce.JceStruct {

    public static int cache_state;
    private static final long serialVersionUID = 0L;

    // 任务状态
    public int state;

    public SelectMissionStateRsp()
    {
            state = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(state, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If tag 0 is absent, the current state is passed back as the fallback, so a default-built
        // response keeps 0.
        state = _is.read(state, 0, false);
    }

    public SelectMissionStateRsp(int state)
    {
            this.state = state;
    }
}
