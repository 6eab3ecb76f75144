/*
 * Holds a request to look up a drawing: an order id string under tag 0, an int queryType under tag
 * 1 and an optional DrawingHistoryQuery under tag 2. writeTo always writes queryType but leaves
 * out a null order id or history query, and readFrom reads the same tags in ascending order.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingQueryReq extends JceStruct {
    public static int cache_queryType;
    private static final long serialVersionUID = 0L;
    public static DrawingHistoryQuery cache_historyQuery;
    @Nullable
    public String strOrderId;
    public int queryType;
    @Nullable
    public DrawingHistoryQuery historyQuery;
    static {
        // This template instance tells the stream which struct type to decode for tag 2.
        cache_historyQuery = new DrawingHistoryQuery();
    }

    public DrawingQueryReq() {
        this.strOrderId = "";
        this.queryType = 0;
        this.historyQuery = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strOrderId = inputStream.readString(0, false);
        // The current value is passed as the default, so an absent tag 1 leaves queryType
        // unchanged, which is 0 after the no-arg constructor.
        this.queryType = inputStream.read(this.queryType, 1, false);
        this.historyQuery = (DrawingHistoryQuery)inputStream.read(cache_historyQuery, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strOrderId != null) {
            outputStream.write(this.strOrderId, 0);
        }

        outputStream.write(this.queryType, 1);
        if (this.historyQuery != null) {
            outputStream.write(this.historyQuery, 2);
        }

    }

    /**
     * Constructors with fewer arguments set historyQuery to null, so tag 2 is not written unless a
     * history query is supplied.
     */
    public DrawingQueryReq(String strOrderId) {
        this.queryType = 0;
        this.historyQuery = null;
        this.strOrderId = strOrderId;
    }

    public DrawingQueryReq(String strOrderId, int queryType) {
        this.historyQuery = null;
        this.strOrderId = strOrderId;
        this.queryType = queryType;
    }

    public DrawingQueryReq(String strOrderId, int queryType, DrawingHistoryQuery historyQuery) {
        this.strOrderId = strOrderId;
        this.queryType = queryType;
        this.historyQuery = historyQuery;
    }
}
