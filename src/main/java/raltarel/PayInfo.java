/*
 * JCE struct holding a first-drawing pay status code on tag 0 and a map from string key to
 * StyleDrawingPay on tag 1. DrawingStatusInfo carries it on tag 3. The status is always written,
 * and the map only when non-null.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayInfo extends JceStruct {
    public static int cache_firstDrawingPayStatus;
    private static final long serialVersionUID = 0L;
    /**
     * One-entry prototype whose String key and StyleDrawingPay value give the decoder the map
     * types for tag 1.
     */
    public static Map<String, StyleDrawingPay> cache_mapStylePay;
    public int firstDrawingPayStatus = 0;
    @Nullable
    public Map<String, StyleDrawingPay> mapStylePay = null;

    public PayInfo() {
    }

    public PayInfo(int firstDrawingPayStatus) {
        this.firstDrawingPayStatus = firstDrawingPayStatus;
    }

    public PayInfo(int firstDrawingPayStatus, Map<String, StyleDrawingPay> mapStylePay) {
        this.firstDrawingPayStatus = firstDrawingPayStatus;
        this.mapStylePay = mapStylePay;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The status keeps its current value when tag 0 is absent, while the map is decoded
        // against the prototype and cast to a raw Map.
        this.firstDrawingPayStatus = input.read(this.firstDrawingPayStatus, 0, false);
        this.mapStylePay = (Map)input.read(cache_mapStylePay, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.firstDrawingPayStatus, 0);
        Map stylePays = this.mapStylePay;
        if (stylePays != null) {
            output.write(stylePays, 1);
        }

    }

    static {
        // A single entry is enough for the key and value types to be taken from the map.
        cache_mapStylePay = new HashMap();
        StyleDrawingPay pay = new StyleDrawingPay();
        cache_mapStylePay.put("", pay);
    }
}
