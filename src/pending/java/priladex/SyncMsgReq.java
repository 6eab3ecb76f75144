package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import y8.c_2;
import y8.d_2;

/**
 * Sync request with eight fields numbered 0 to 7, the same in readFrom and writeTo.
 */
public final class SyncMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static AppConfig cache_appConfig;
    public int activeType;
    @Nullable
    public AppConfig appConfig;
    @Nullable
    public String deviceInfo;
    public int fromType;
    public long hostUid;
    public long mailSeq;
    @Nullable
    public String qua;
    /**
     * Defaults to true in every constructor that does not take it, unlike the other flags and
     * counters, which default to 0.
     */
    public boolean readPrimary;

    static {
        cache_appConfig = new AppConfig();
    }

    /**
     * Every constructor gives each field it does not take these same defaults: null appConfig, 0
     * for numbers, true for readPrimary and empty strings. A new field needs its default added to
     * each constructor.
     */
    public SyncMsgReq() {
        this.appConfig = null;
        this.hostUid = 0;
        this.mailSeq = 0;
        this.readPrimary = true;
        this.fromType = 0;
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
    }

    public SyncMsgReq(AppConfig appConfig) {
        this.hostUid = 0;
        this.mailSeq = 0;
        this.readPrimary = true;
        this.fromType = 0;
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid) {
        this.mailSeq = 0;
        this.readPrimary = true;
        this.fromType = 0;
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq) {
        this.readPrimary = true;
        this.fromType = 0;
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq, boolean readPrimary) {
        this.fromType = 0;
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
        this.readPrimary = readPrimary;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq, boolean readPrimary, int fromType) {
        this.qua = "";
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
        this.readPrimary = readPrimary;
        this.fromType = fromType;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq, boolean readPrimary, int fromType, String qua) {
        this.deviceInfo = "";
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
        this.readPrimary = readPrimary;
        this.fromType = fromType;
        this.qua = qua;
    }

    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq, boolean readPrimary, int fromType, String qua, String deviceInfo) {
        this.activeType = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
        this.readPrimary = readPrimary;
        this.fromType = fromType;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    /**
     * This is the only constructor that sets activeType; all others leave it at 0.
     */
    public SyncMsgReq(AppConfig appConfig, long hostUid, long mailSeq, boolean readPrimary, int fromType, String qua, String deviceInfo, int activeType) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.mailSeq = mailSeq;
        this.readPrimary = readPrimary;
        this.fromType = fromType;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.activeType = activeType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        this.hostUid = jceInputStream.f(this.hostUid, 1, false);
        this.mailSeq = jceInputStream.f(this.mailSeq, 2, false);
        // The current readPrimary is passed in, so reading into a fresh instance starts from true
        // rather than false.
        this.readPrimary = jceInputStream.j(this.readPrimary, 3, false);
        this.fromType = jceInputStream.e(this.fromType, 4, false);
        this.qua = jceInputStream.y(5, false);
        this.deviceInfo = jceInputStream.y(6, false);
        this.activeType = jceInputStream.e(this.activeType, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // appConfig, qua and deviceInfo are skipped when null. The numbers and readPrimary are
        // always written.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.k(appConfig, 0);
        }
        jceOutputStream.j(this.hostUid, 1);
        jceOutputStream.j(this.mailSeq, 2);
        jceOutputStream.q(this.readPrimary, 3);
        jceOutputStream.i(this.fromType, 4);
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.m(qua, 5);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.m(deviceInfo, 6);
        }
        jceOutputStream.i(this.activeType, 7);
    }
}
