/*
 * Holds one report request as a JCE struct: an AppConfig at tag 0, a list of DataReportItem at tag
 * 1, hostUid at tag 2, and the strings qua and deviceInfo at tags 3 and 4. writeTo encodes these
 * fields, and readFrom decodes the same tags, passing the static cache objects to the stream as
 * templates. Tag numbers and types must stay the same as in any peer that decodes the bytes.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.DataReportItem;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportReq extends JceStruct {
    public static AppConfig cache_appConfig;
    /**
     * Holds exactly one element so that the decoder has an element to take the list's element type
     * from.
     */
    public static ArrayList<DataReportItem> cache_reportItems = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public String deviceInfo = "";
    public long hostUid = 0;
    @Nullable
    public String qua = "";
    @Nullable
    public ArrayList<DataReportItem> reportItems = null;

    public DataReportReq() {
    }

    /**
     * Each longer constructor adds the next field in tag order. Any field not passed keeps its
     * initial value, such as null reportItems or an empty qua.
     */
    public DataReportReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public DataReportReq(AppConfig appConfig, ArrayList<DataReportItem> reportItems) {
        this.appConfig = appConfig;
        this.reportItems = reportItems;
    }

    public DataReportReq(AppConfig appConfig, ArrayList<DataReportItem> reportItems, long hostUid) {
        this.appConfig = appConfig;
        this.reportItems = reportItems;
        this.hostUid = hostUid;
    }

    public DataReportReq(AppConfig appConfig, ArrayList<DataReportItem> reportItems, long hostUid, String qua) {
        this.appConfig = appConfig;
        this.reportItems = reportItems;
        this.hostUid = hostUid;
        this.qua = qua;
    }

    public DataReportReq(AppConfig appConfig, ArrayList<DataReportItem> reportItems, long hostUid, String qua, String deviceInfo) {
        this.appConfig = appConfig;
        this.reportItems = reportItems;
        this.hostUid = hostUid;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    static {
        // Runs once when the class loads, so the templates exist before any readFrom call.
        DataReportItem tmp = new DataReportItem();
        cache_reportItems.add(tmp);
        cache_appConfig = new AppConfig();
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        // Every tag is read as optional, so an encoder may leave any of them out. hostUid passes
        // its current value as the fallback for tag 2.
        this.appConfig = (AppConfig) _ics.read(cache_appConfig, 0, false);
        this.reportItems = (ArrayList) _ics.read(cache_reportItems, 1, false);
        this.hostUid = _ics.read(this.hostUid, 2, false);
        // readString takes no fallback value, so an absent tag 3 or 4 can leave the field null.
        this.qua = _ics.readString(3, false);
        this.deviceInfo = _ics.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped, so their tags are simply absent from the output. hostUid is
        // always written, because a long cannot be null.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.write(appConfig, 0);
        }
        ArrayList<DataReportItem> reportItems = this.reportItems;
        if (reportItems != null) {
            _os.write(reportItems, 1);
        }
        _os.write(this.hostUid, 2);
        String qua = this.qua;
        if (qua != null) {
            _os.write(qua, 3);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            _os.write(deviceInfo, 4);
        }
    }
}
