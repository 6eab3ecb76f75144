/*
 * Describes a sync request as a JCE struct with eight tagged fields, 0 through 7, written by
 * writeTo and read by readFrom in that same order. The constructors form a chain of overloads:
 * each takes a leading part of the field list and sets every remaining field to its default, so
 * readPrimary starts true and both strings start empty. The static cache_appConfig is only a type
 * template for decoding tag 0 and is shared across instances.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static AppConfig cache_appConfig;
    /**
     * These fields have no initializers. A new constructor that skips one leaves it at the
     * language default, such as false for readPrimary or null for the strings, instead of the
     * defaults set here.
     */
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
    public boolean readPrimary;

    static {
        cache_appConfig = new AppConfig();
    }

    public SyncMsgReq() {
        this.appConfig = null;
        this.hostUid = 0;
        this.mailSeq = 0;
        // readPrimary is the one default that differs from the language default: true rather than
        // false.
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
     * The full constructor sets all eight fields directly and is the only one that accepts
     * activeType.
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
    public void readFrom(JceInputStream jceInputStream) {
        // Primitive reads pass the current value as the fallback, so a constructor default
        // survives a missing tag. For example, new SyncMsgReq() followed by reading a stream
        // without tag 3 keeps readPrimary true. The strings instead become null when tag 5 or 6 is
        // absent.
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.hostUid = jceInputStream.read(this.hostUid, 1, false);
        this.mailSeq = jceInputStream.read(this.mailSeq, 2, false);
        this.readPrimary = jceInputStream.read(this.readPrimary, 3, false);
        this.fromType = jceInputStream.read(this.fromType, 4, false);
        this.qua = jceInputStream.readString(5, false);
        this.deviceInfo = jceInputStream.readString(6, false);
        this.activeType = jceInputStream.read(this.activeType, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        // The primitive tags 1 to 4 and 7 are always written. Only the null-checked fields at tags
        // 0, 5 and 6 can be absent from the output.
        jceOutputStream.write(this.hostUid, 1);
        jceOutputStream.write(this.mailSeq, 2);
        jceOutputStream.write(this.readPrimary, 3);
        jceOutputStream.write(this.fromType, 4);
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 5);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.write(deviceInfo, 6);
        }
        // activeType is written last, so tag 7 follows the others in ascending order, as readFrom
        // expects.
        jceOutputStream.write(this.activeType, 7);
    }
}
