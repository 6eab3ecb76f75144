/*
 * Holds the reply to a drawing lookup: an int status, the current DrawingStatusInfo, a list of
 * DrawingStyle entries, a long uProgress, a QueryGuide and a progress notice string, under tags 0
 * to 5. writeTo emits the tags in ascending order and readFrom reads them in the same order. The
 * two numeric fields are always written, while null structs, lists and strings are left out. On
 * decode, a missing numeric tag keeps the field's current value, and a missing struct or string
 * tag yields null. The static cache fields are shared type templates built once in the static
 * block.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class DrawingQueryRsp extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    public static DrawingStatusInfo cache_stInfo;
    public static ArrayList<DrawingStyle> cache_vecStyle;
    public static QueryGuide cache_queryGuide;
    public int status;
    @Nullable
    public DrawingStatusInfo stInfo;
    @Nullable
    public ArrayList<DrawingStyle> vecStyle;
    public long uProgress;
    @Nullable
    public QueryGuide queryGuide;
    @Nullable
    public String strProgressNotice;

    static {
        // These are templates: the single DrawingStyle in cache_vecStyle supplies the element type
        // for decoding tag 2, and the other two supply the struct types for tags 1 and 4.
        cache_stInfo = new DrawingStatusInfo();
        cache_vecStyle = new ArrayList();
        DrawingStyle style = new DrawingStyle();
        cache_vecStyle.add(style);
        cache_queryGuide = new QueryGuide();
    }

    public DrawingQueryRsp() {
        this.status = 0;
        this.stInfo = null;
        this.vecStyle = null;
        this.uProgress = 0L;
        this.queryGuide = null;
        this.strProgressNotice = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Keep these reads in ascending tag order so that they match the order writeTo uses.
        this.status = inputStream.read(this.status, 0, false);
        this.stInfo = (DrawingStatusInfo)inputStream.read(cache_stInfo, 1, false);
        this.vecStyle = (ArrayList)inputStream.read(cache_vecStyle, 2, false);
        // uProgress keeps its prior value when tag 3 is missing. For example, a fresh object
        // decoded from a stream that holds only tag 0 ends with uProgress 0 and with stInfo,
        // queryGuide and strProgressNotice all null.
        this.uProgress = inputStream.read(this.uProgress, 3, false);
        this.queryGuide = (QueryGuide)inputStream.read(cache_queryGuide, 4, false);
        this.strProgressNotice = inputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.status, 0);
        if (this.stInfo != null) {
            outputStream.write(this.stInfo, 1);
        }

        if (this.vecStyle != null) {
            outputStream.write(this.vecStyle, 2);
        }

        // Numbers have no null state, so tags 0 and 3 are written even when their value is zero.
        outputStream.write(this.uProgress, 3);
        if (this.queryGuide != null) {
            outputStream.write(this.queryGuide, 4);
        }

        if (this.strProgressNotice != null) {
            outputStream.write(this.strProgressNotice, 5);
        }

    }

    /**
     * The constructors form a chain by argument count: each takes the leading fields in tag order
     * and resets the rest to the no-arg defaults, with structs and lists null and the notice
     * empty.
     */
    public DrawingQueryRsp(int status) {
        this.stInfo = null;
        this.vecStyle = null;
        this.uProgress = 0L;
        this.queryGuide = null;
        this.strProgressNotice = "";
        this.status = status;
    }

    public DrawingQueryRsp(int status, DrawingStatusInfo stInfo) {
        this.vecStyle = null;
        this.uProgress = 0L;
        this.queryGuide = null;
        this.strProgressNotice = "";
        this.status = status;
        this.stInfo = stInfo;
    }

    public DrawingQueryRsp(int status, DrawingStatusInfo stInfo, ArrayList<DrawingStyle> vecStyle) {
        this.uProgress = 0L;
        this.queryGuide = null;
        this.strProgressNotice = "";
        this.status = status;
        this.stInfo = stInfo;
        this.vecStyle = vecStyle;
    }

    public DrawingQueryRsp(int status, DrawingStatusInfo stInfo, ArrayList<DrawingStyle> vecStyle, long uProgress) {
        this.queryGuide = null;
        this.strProgressNotice = "";
        this.status = status;
        this.stInfo = stInfo;
        this.vecStyle = vecStyle;
        this.uProgress = uProgress;
    }

    public DrawingQueryRsp(int status, DrawingStatusInfo stInfo, ArrayList<DrawingStyle> vecStyle, long uProgress, QueryGuide queryGuide) {
        this.strProgressNotice = "";
        this.status = status;
        this.stInfo = stInfo;
        this.vecStyle = vecStyle;
        this.uProgress = uProgress;
        this.queryGuide = queryGuide;
    }

    public DrawingQueryRsp(int status, DrawingStatusInfo stInfo, ArrayList<DrawingStyle> vecStyle, long uProgress, QueryGuide queryGuide, String strProgressNotice) {
        this.status = status;
        this.stInfo = stInfo;
        this.vecStyle = vecStyle;
        this.uProgress = uProgress;
        this.queryGuide = queryGuide;
        this.strProgressNotice = strProgressNotice;
    }
}
