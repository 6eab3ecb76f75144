/*
 * Response that maps each robot id to its RobotAbstract and serialises the whole map under JCE tag
 * 0, omitting it when the map is null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetWbAiRobotAbsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, RobotAbstract> mapRobotAbs;

    public BatchGetWbAiRobotAbsRsp() {
        this.mapRobotAbs = null;
    }

    public BatchGetWbAiRobotAbsRsp(Map<Long, RobotAbstract> mapRobotAbs) {
        this.mapRobotAbs = mapRobotAbs;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapRobotAbs) _os.write(this.mapRobotAbs, 0);
    }

    /**
     * A one-entry sample map (key 0, empty RobotAbstract) that tells the stream both the key and
     * value types to decode; every instance shares it.
     */
    static public Map<Long, RobotAbstract> cache_mapRobotAbs;

    static {
        cache_mapRobotAbs = new HashMap();
        Long robotId = 0L;
        RobotAbstract robotAbstract = new RobotAbstract();
        cache_mapRobotAbs.put(robotId, robotAbstract);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The decoded map comes back from the stream and is cast to the declared Map type; its
        // contents are the decoded entries, not the sample entry.
        this.mapRobotAbs = (Map) _is.read(cache_mapRobotAbs, 0, false);
    }

}
