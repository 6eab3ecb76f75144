/*
 * Request struct with a robot id, a duration in seconds, a string-to-string map and a call
 * sequence number, serialized as JCE tags 0 to 3. writeTo and readFrom walk the tags in the same
 * order. Only the map may be skipped on write, and it is decoded through a shared static template.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class VoiceHangUpReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotId = 0;
    public long uDurationSec = 0;
    /**
     * Null by default, so a request built without a map carries no tag 2.
     */
    @Nullable
    public Map<String, String> mapData = null;
    public long callSeq = 0;
    /**
     * Shared template for decoding tag 2. Its single String-to-String entry, added in the static
     * block, tells the stream which key and value types to build.
     */
    public static Map<String, String> cache_mapData = new HashMap<>();

    public VoiceHangUpReq() {
    }

    public VoiceHangUpReq(long robotId) {
        this.robotId = robotId;
    }

    public VoiceHangUpReq(long robotId, long uDurationSec) {
        this.robotId = robotId;
        this.uDurationSec = uDurationSec;
    }

    public VoiceHangUpReq(long robotId, long uDurationSec, Map<String, String> mapData) {
        this.robotId = robotId;
        this.uDurationSec = uDurationSec;
        this.mapData = mapData;
    }

    public VoiceHangUpReq(long robotId, long uDurationSec, Map<String, String> mapData, long callSeq) {
        this.robotId = robotId;
        this.uDurationSec = uDurationSec;
        this.mapData = mapData;
        this.callSeq = callSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.robotId = jceInputStream.read(this.robotId, 0, false);
        this.uDurationSec = jceInputStream.read(this.uDurationSec, 1, false);
        // The raw Map cast is unchecked; it relies on the template's entry types matching the data
        // on the wire.
        this.mapData = (Map) jceInputStream.read(cache_mapData, 2, false);
        this.callSeq = jceInputStream.read(this.callSeq, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotId, 0);
        jceOutputStream.write(this.uDurationSec, 1);
        Map<String, String> mapData = this.mapData;
        if (mapData != null) {
            jceOutputStream.write(mapData, 2);
        }
        // callSeq is written after the optional map, which keeps the tags ascending whether or not
        // tag 2 is present.
        jceOutputStream.write(this.callSeq, 3);
    }

    static {
        cache_mapData.put("", "");
    }
}
