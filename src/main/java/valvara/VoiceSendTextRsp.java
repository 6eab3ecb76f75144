/*
 * Response struct holding an optional nested VoiceData, a client key string and a string-to-string
 * map as JCE tags 0 to 2. Every field is an object, so each is skipped on write when null.
 * readFrom decodes the struct and the map through shared static templates.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class VoiceSendTextRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public VoiceData aiVoice = null;
    @Nullable
    public String strClientKey = "";
    @Nullable
    public Map<String, String> mapData = null;
    /**
     * Sample VoiceData used only as the type template for decoding tag 0; it is shared across all
     * instances.
     */
    public static VoiceData cache_aiVoice = new VoiceData();
    /**
     * Template map for tag 2; the static block gives it one String-to-String entry so the stream
     * knows the key and value types.
     */
    public static Map<String, String> cache_mapData = new HashMap<>();

    public VoiceSendTextRsp() {
    }

    public VoiceSendTextRsp(VoiceData aiVoice) {
        this.aiVoice = aiVoice;
    }

    public VoiceSendTextRsp(VoiceData aiVoice, String strClientKey) {
        this.aiVoice = aiVoice;
        this.strClientKey = strClientKey;
    }

    public VoiceSendTextRsp(VoiceData aiVoice, String strClientKey, Map<String, String> mapData) {
        this.aiVoice = aiVoice;
        this.strClientKey = strClientKey;
        this.mapData = mapData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.aiVoice = (VoiceData) jceInputStream.read(cache_aiVoice, 0, false);
        this.strClientKey = jceInputStream.readString(1, false);
        // The raw Map cast is unchecked; entries are decoded with the template's key and value
        // types.
        this.mapData = (Map) jceInputStream.read(cache_mapData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With all three fields null nothing is written, so the encoded struct is empty and
        // readFrom treats every tag as absent.
        VoiceData aiVoice = this.aiVoice;
        if (aiVoice != null) {
            jceOutputStream.write(aiVoice, 0);
        }
        String strClientKey = this.strClientKey;
        if (strClientKey != null) {
            jceOutputStream.write(strClientKey, 1);
        }
        Map<String, String> mapData = this.mapData;
        if (mapData != null) {
            jceOutputStream.write(mapData, 2);
        }
    }

    static {
        // Fills the template once at class load, before any readFrom runs.
        cache_mapData.put("", "");
    }
}
