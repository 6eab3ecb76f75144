/*
 * Builds a report request from an int at tag 0 followed by an optional list of DataReportItem at
 * tag 1. Each list element is itself a map-bearing struct, so decoding nests: the sample list
 * supplies a DataReportItem template, whose own sample map supplies the String types.
 */
package prirelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportReq extends JceStruct {

    public static int cache_emAppId;
    public static ArrayList<DataReportItem> cache_vecReportItem = new ArrayList();
    private static final long serialVersionUID = 0L;
    public int emAppId;
    @Nullable
    public ArrayList<DataReportItem> vecReportItem;

    public DataReportReq() {
        this.emAppId = 0;
        this.vecReportItem = null;
    }

    public DataReportReq(int emAppId, ArrayList<DataReportItem> vecReportItem) {
        this.emAppId = emAppId;
        this.vecReportItem = vecReportItem;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.emAppId = is.read(this.emAppId, 0, false);
        this.vecReportItem = (ArrayList) is.read(cache_vecReportItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.emAppId, 0);
        // A null list omits tag 1, while an empty but non-null list still reaches os.write.
        if (this.vecReportItem != null) {
            os.write(this.vecReportItem, 1);
        }
    }

    static {
        cache_vecReportItem.add(new DataReportItem());
    }

    public DataReportReq(int emAppId) {
        this.vecReportItem = null;
        this.emAppId = emAppId;
    }
}
