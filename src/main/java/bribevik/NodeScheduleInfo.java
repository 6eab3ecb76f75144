/*
 * Holds one scheduled node's address, a binding flag, lock expiry and lock-holder details, plus a
 * map of RoadInfo entries, and converts them to and from the tagged JCE binary format. writeTo
 * emits each field under a fixed tag from 0 to 6 and skips null references. readFrom reads the
 * same tags back, so both methods and any peer must agree on the numbers. Decoding the map depends
 * on the static cache_vecRoadInfo sample, which the static initialiser fills when the class loads.
 */
package bribevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class NodeScheduleInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ipPort = "";
    public boolean currentAddressBinded = true;
    public long lockExpiredTs = 0L;
    @Nullable
    public String clientIp = "";
    @Nullable
    public String lockedTime = "";
    @Nullable
    public String strBizKey = "";
    @Nullable
    public Map<String, RoadInfo> vecRoadInfo = null;

    public NodeScheduleInfo()
    {
    }

    /**
     * Each longer constructor sets one more field in declaration order, and the fields it does not
     * take keep their initialisers; for example, new NodeScheduleInfo("a") leaves
     * currentAddressBinded true and lockExpiredTs 0.
     */
    public NodeScheduleInfo(String ipPort)
    {
        this.ipPort = ipPort;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded, long lockExpiredTs)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
        this.lockExpiredTs = lockExpiredTs;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded, long lockExpiredTs, String clientIp)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded, long lockExpiredTs, String clientIp, String lockedTime)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
        this.lockedTime = lockedTime;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded, long lockExpiredTs, String clientIp, String lockedTime, String strBizKey)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
        this.lockedTime = lockedTime;
        this.strBizKey = strBizKey;
    }

    public NodeScheduleInfo(String ipPort, boolean currentAddressBinded, long lockExpiredTs, String clientIp, String lockedTime, String strBizKey, Map<String, RoadInfo> vecRoadInfo)
    {
        this.ipPort = ipPort;
        this.currentAddressBinded = currentAddressBinded;
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
        this.lockedTime = lockedTime;
        this.strBizKey = strBizKey;
        this.vecRoadInfo = vecRoadInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null reference writes nothing for tag 0, so a reader sees the field as absent rather
        // than as an empty string.
        if (this.ipPort != null) {
            jceOutputStream.write(this.ipPort, 0);
        }
        jceOutputStream.write(this.currentAddressBinded, 1);
        jceOutputStream.write(this.lockExpiredTs, 2);
        if (this.clientIp != null) {
            jceOutputStream.write(this.clientIp, 3);
        }
        if (this.lockedTime != null) {
            jceOutputStream.write(this.lockedTime, 4);
        }
        if (this.strBizKey != null) {
            jceOutputStream.write(this.strBizKey, 5);
        }
        if (this.vecRoadInfo != null) {
            jceOutputStream.write(this.vecRoadInfo, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Every read passes false for the required flag, so a missing tag does not throw. For
        // primitives, the current field value is passed in as the default and comes back when the
        // tag is absent; for example, a stream without tag 2 leaves lockExpiredTs at 0 on a fresh
        // instance.
        this.ipPort = jceInputStream.readString(0, false);
        this.currentAddressBinded = jceInputStream.read(this.currentAddressBinded, 1, false);
        this.lockExpiredTs = jceInputStream.read(this.lockExpiredTs, 2, false);
        this.clientIp = jceInputStream.readString(3, false);
        this.lockedTime = jceInputStream.readString(4, false);
        this.strBizKey = jceInputStream.readString(5, false);
        // The cast is unchecked, and the map the reader returns replaces the field.
        this.vecRoadInfo = (Map<String, RoadInfo>) jceInputStream.read(cache_vecRoadInfo, 6, false);
    }
    /**
     * Shared type sample for decoding tag 6, whose single entry shows the reader String keys and
     * RoadInfo values rather than real data.
     */
    public static Map<String, RoadInfo> cache_vecRoadInfo = new HashMap<String, RoadInfo>();

    static {
        // Without this entry the sample map would be empty and would give the reader no value type
        // to decode into.
        cache_vecRoadInfo.put("", new RoadInfo());
    }
}
