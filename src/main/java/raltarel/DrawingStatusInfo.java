/*
 * JCE struct bundling a user picture, a map from style key to StyleDrawing, the current style
 * string and PayInfo on tags 0 to 3. readFrom decodes the nested struct and map fields against
 * shared static prototypes. writeTo emits only non-null fields, so a null field is absent on the
 * wire. The static block builds the map and PayInfo prototypes when the class is initialised.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingStatusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserPic cache_stUserPic = new UserPic();
    /**
     * Prototype map holding one placeholder entry, so the decoder has a String key type and a
     * StyleDrawing value type for tag 1.
     */
    public static Map<String, StyleDrawing> cache_mapStyleDrawing;
    public static PayInfo cache_payInfo;
    @Nullable
    public UserPic stUserPic = null;
    @Nullable
    public Map<String, StyleDrawing> mapStyleDrawing = null;
    @Nullable
    public String strNowStyle = "";
    @Nullable
    public PayInfo payInfo = null;

    public DrawingStatusInfo() {
    }

    public DrawingStatusInfo(UserPic stUserPic) {
        this.stUserPic = stUserPic;
    }

    public DrawingStatusInfo(UserPic stUserPic, Map<String, StyleDrawing> mapStyleDrawing) {
        this.stUserPic = stUserPic;
        this.mapStyleDrawing = mapStyleDrawing;
    }

    public DrawingStatusInfo(UserPic stUserPic, Map<String, StyleDrawing> mapStyleDrawing, String strNowStyle) {
        this.stUserPic = stUserPic;
        this.mapStyleDrawing = mapStyleDrawing;
        this.strNowStyle = strNowStyle;
    }

    public DrawingStatusInfo(UserPic stUserPic, Map<String, StyleDrawing> mapStyleDrawing, String strNowStyle, PayInfo payInfo) {
        this.stUserPic = stUserPic;
        this.mapStyleDrawing = mapStyleDrawing;
        this.strNowStyle = strNowStyle;
        this.payInfo = payInfo;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Struct and map fields are read against the static prototypes rather than the instance's
        // current values, and each cast matches its prototype's type.
        this.stUserPic = (UserPic) input.read(cache_stUserPic, 0, false);
        this.mapStyleDrawing = (Map) input.read(cache_mapStyleDrawing, 1, false);
        // The string takes readString's result outright, since that call receives no fallback
        // value.
        this.strNowStyle = input.readString(2, false);
        this.payInfo = (PayInfo) input.read(cache_payInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Each field is copied to a local, then null-checked before writing, so tags 0 to 3 appear
        // only for fields that are set.
        UserPic userPic = this.stUserPic;
        if (userPic != null) {
            output.write(userPic, 0);
        }

        Map styleDrawings = this.mapStyleDrawing;
        if (styleDrawings != null) {
            output.write(styleDrawings, 1);
        }

        String nowStyle = this.strNowStyle;
        if (nowStyle != null) {
            output.write(nowStyle, 2);
        }

        PayInfo pay = this.payInfo;
        if (pay != null) {
            output.write(pay, 3);
        }

    }

    static {
        // The map prototype gets one entry so its key and value types can be taken from it.
        cache_mapStyleDrawing = new HashMap();
        StyleDrawing drawing = new StyleDrawing();
        cache_mapStyleDrawing.put("", drawing);
        cache_payInfo = new PayInfo();
    }
}
