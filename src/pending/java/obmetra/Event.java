package obmetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import y8.c_2;
import y8.d_2;

/**
 * eventType at tag 0 is always written. data, mapExt and vecData at tags 1 to 3 are dropped from
 * the output when null.
 */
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
        // Samples for the map and byte-array reads: one empty-string entry and a one-byte array.
        // They are shared by every instance, so they must not be altered.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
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

    /**
     * The map and the array are stored by reference, so the caller can still change what gets
     * written.
     */
    public Event(int eventType, String data, Map<String, String> mapExt, byte[] vecData) {
        this.eventType = eventType;
        this.data = data;
        this.mapExt = mapExt;
        this.vecData = vecData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.eventType = jceInputStream.e(this.eventType, 0, false);
        this.data = jceInputStream.y(1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
        this.vecData = jceInputStream.k(cache_vecData, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eventType, 0);
        String str = this.data;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
        byte[] bArr = this.vecData;
        if (bArr != null) {
            jceOutputStream.r(bArr, 3);
        }
    }
}
