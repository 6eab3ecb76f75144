/*
 * Wraps one nullable map from String keys to NodeScheduleInfo records and encodes it as JCE tag 0,
 * so one NodeSvrList carries a set of scheduled nodes together with their nested RoadInfo maps.
 */
package bribevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class NodeSvrList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, NodeScheduleInfo> mapScheduledSvrList = null;

    public NodeSvrList()
    {
    }

    public NodeSvrList(Map<String, NodeScheduleInfo> mapScheduledSvrList)
    {
        this.mapScheduledSvrList = mapScheduledSvrList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.mapScheduledSvrList != null) {
            jceOutputStream.write(this.mapScheduledSvrList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The static sample below supplies the NodeScheduleInfo value type, and a missing tag 0
        // does not throw because the field is read as optional.
        this.mapScheduledSvrList = (Map<String, NodeScheduleInfo>) jceInputStream.read(cache_mapScheduledSvrList, 0, false);
    }
    public static Map<String, NodeScheduleInfo> cache_mapScheduledSvrList = new HashMap<String, NodeScheduleInfo>();

    static {
        cache_mapScheduledSvrList.put("", new NodeScheduleInfo());
    }
}
