/*
 * Describes an event by an integer type, a data string, a string-to-string extension map and a raw
 * byte payload, as JCE tags 0 to 3. ReportEventReq nests it at tag 2. eventType is always written,
 * and the other three only when non-null. readFrom decodes the map and the bytes with static
 * prototypes that fix their types.
 */
package obmetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Event extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_eventType;
    public int eventType = 0;
    @Nullable
    public String data = "";
    @Nullable
    public Map<String, String> mapExt = null;
    @Nullable
    public byte[] vecData = null;
    public static Map<String, String> cache_mapExt;
    public static byte[] cache_vecData;

    static {
        // The one empty-string entry sets the map's key and value types for the reader. This
        // static map is shared across all readFrom calls.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        // A one-byte prototype marks tag 3 as a byte array for decoding.
        cache_vecData = new byte[1];
        cache_vecData[0] = 0;
    }

    public Event() {
    }

    public Event(int eventType) {
        this.eventType = eventType;
    }

    public Event(int eventType, String data) {
        this.eventType = eventType;
        this.data = data;
    }

    public Event(int eventType, String data, Map<String, String> mapExt) {
        this.eventType = eventType;
        this.data = data;
        this.mapExt = mapExt;
    }

    public Event(int eventType, String data, Map<String, String> mapExt, byte[] vecData) {
        this.eventType = eventType;
        this.data = data;
        this.mapExt = mapExt;
        this.vecData = vecData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current eventType means a missing tag 0 leaves it unchanged; a fresh
        // instance keeps 0.
        this.eventType = jceInputStream.read(this.eventType, 0, false);
        this.data = jceInputStream.readString(1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
        this.vecData = jceInputStream.read(cache_vecData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eventType, 0);
        String str = this.data;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
        byte[] bArr = this.vecData;
        if (bArr != null) {
            jceOutputStream.write(bArr, 3);
        }
    }
}
