/*
 * Bundles an AppConfig, the qua and deviceInfo strings, a host uid, a MsgInfo and an int flag into
 * JCE tags 0 through 5. Six constructors set an ever longer prefix of these fields in tag order,
 * so a caller that wants to set sendBusiPush must use the full six-argument form. writeTo skips
 * the null object fields but always writes hostUid and sendBusiPush. readFrom follows the same tag
 * order and requires none of the tags.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendBusiPushPreCallbackReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Both static caches are shared by every instance and serve readFrom only as type prototypes
     * for tags 0 and 4.
     */
    public static AppConfig cache_appConfig = new AppConfig();

    public static MsgInfo cache_msg = new MsgInfo();

    @Nullable
    public AppConfig appConfig = null;

    @Nullable
    public String qua = "";

    @Nullable
    public String deviceInfo = "";

    public long hostUid = 0;

    @Nullable
    public MsgInfo msg = null;

    /**
     * Tag 5, the last one here; SendBusiPushPreCallbackRsp carries a field of the same name at its
     * tag 0.
     */
    public int sendBusiPush = 0;

    public SendBusiPushPreCallbackReq() {
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig, String qua) {
        this.appConfig = appConfig;
        this.qua = qua;
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig, String qua, String deviceInfo) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig, String qua, String deviceInfo, long hostUid) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.hostUid = hostUid;
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig, String qua, String deviceInfo, long hostUid, MsgInfo msg) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.hostUid = hostUid;
        this.msg = msg;
    }

    public SendBusiPushPreCallbackReq(AppConfig appConfig, String qua, String deviceInfo, long hostUid, MsgInfo msg, int sendBusiPush) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.hostUid = hostUid;
        this.msg = msg;
        this.sendBusiPush = sendBusiPush;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.qua = jceInputStream.readString(1, false);
        this.deviceInfo = jceInputStream.readString(2, false);
        // hostUid is passed as its own fallback, so a stream without tag 3 keeps the value set
        // before readFrom; sendBusiPush works the same way for tag 5.
        this.hostUid = jceInputStream.read(this.hostUid, 3, false);
        this.msg = (MsgInfo) jceInputStream.read(cache_msg, 4, false);
        this.sendBusiPush = jceInputStream.read(this.sendBusiPush, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 1);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.write(deviceInfo, 2);
        }
        // Written even when 0, because a long has no null state to skip on.
        jceOutputStream.write(this.hostUid, 3);
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 4);
        }
        jceOutputStream.write(this.sendBusiPush, 5);
    }
}
