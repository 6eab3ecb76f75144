/*
 * Response struct holding two longs, ts and callSeq, plus a nullable map from Integer keys to
 * VoiceSceneSetting values, in JCE tags 0, 1 and 2. A static sample map gives the decoder the key
 * and value types for tag 2. The two longs are always written, while the map is written only when
 * non-null.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class VoiceStartRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Decoding template: its one entry, key 0 with a default VoiceSceneSetting, shows the reader
     * the map's key and value types.
     */
    public static Map<Integer, VoiceSceneSetting> cache_mapVoiceScene = new HashMap<>();

    static {
        Integer num = 0;
        cache_mapVoiceScene.put(num, new VoiceSceneSetting());
    }

    public long ts = 0L;
    public long callSeq = 0L;
    @Nullable
    public Map<Integer, VoiceSceneSetting> mapVoiceScene = null;

    public VoiceStartRsp() {
    }

    public VoiceStartRsp(long ts) {
        this.ts = ts;
    }

    public VoiceStartRsp(long ts, long callSeq) {
        this.ts = ts;
        this.callSeq = callSeq;
    }

    public VoiceStartRsp(long ts, long callSeq, Map<Integer, VoiceSceneSetting> mapVoiceScene) {
        this.ts = ts;
        this.callSeq = callSeq;
        this.mapVoiceScene = mapVoiceScene;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.ts = inputStream.read(this.ts, 0, false);
        this.callSeq = inputStream.read(this.callSeq, 1, false);
        this.mapVoiceScene = (Map) inputStream.read(cache_mapVoiceScene, 2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.ts, 0);
        outputStream.write(this.callSeq, 1);
        // A null map omits tag 2 from the output.
        Map<Integer, VoiceSceneSetting> map = this.mapVoiceScene;
        if (map != null) {
            outputStream.write(map, 2);
        }
    }
}
