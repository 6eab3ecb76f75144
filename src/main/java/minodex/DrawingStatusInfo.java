/*
 * Holds drawing state that is carried inside Album and DrawingQueryRsp: a raw picture URL string
 * under tag 0, a map from String to StyleDrawing under tag 1 and the current style string under
 * tag 2. All three fields are optional: writeTo skips null fields, and readFrom yields null for
 * absent string tags.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class DrawingStatusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, StyleDrawing> cache_mapStyleDrawing;
    @Nullable
    public String strRawPicUrl;
    @Nullable
    public Map<String, StyleDrawing> mapStyleDrawing;
    @Nullable
    public String strNowStyle;

    static {
        // The template map holds one entry, and the stream takes from its key and value the key
        // type String and the value type StyleDrawing to decode for tag 1.
        cache_mapStyleDrawing = new HashMap();
        StyleDrawing drawing = new StyleDrawing();
        cache_mapStyleDrawing.put("", drawing);
    }

    /**
     * The default constructor leaves the map null, so writeTo omits tag 1 until a map is set.
     */
    public DrawingStatusInfo() {
        this.strRawPicUrl = "";
        this.mapStyleDrawing = null;
        this.strNowStyle = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRawPicUrl = inputStream.readString(0, false);
        this.mapStyleDrawing = (Map)inputStream.read(cache_mapStyleDrawing, 1, false);
        // Like strRawPicUrl, strNowStyle becomes null rather than empty when its tag is absent.
        this.strNowStyle = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strRawPicUrl != null) {
            outputStream.write(this.strRawPicUrl, 0);
        }

        if (this.mapStyleDrawing != null) {
            outputStream.write(this.mapStyleDrawing, 1);
        }

        if (this.strNowStyle != null) {
            outputStream.write(this.strNowStyle, 2);
        }

    }

    public DrawingStatusInfo(String strRawPicUrl) {
        this.mapStyleDrawing = null;
        this.strNowStyle = "";
        this.strRawPicUrl = strRawPicUrl;
    }

    public DrawingStatusInfo(String strRawPicUrl, Map<String, StyleDrawing> mapStyleDrawing) {
        this.strNowStyle = "";
        this.strRawPicUrl = strRawPicUrl;
        this.mapStyleDrawing = mapStyleDrawing;
    }

    public DrawingStatusInfo(String strRawPicUrl, Map<String, StyleDrawing> mapStyleDrawing, String strNowStyle) {
        this.strRawPicUrl = strRawPicUrl;
        this.mapStyleDrawing = mapStyleDrawing;
        this.strNowStyle = strNowStyle;
    }
}
