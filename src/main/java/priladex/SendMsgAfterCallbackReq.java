/*
 * Carries a MsgInfo, a host uid, an AppConfig and the qua and deviceInfo strings as JCE tags 0 to
 * 4, with the message first rather than the config. Its fields, tags and read and write calls
 * match SendMsgPreCallbackReq one for one, so the two encode the same values identically. Only
 * hostUid is always written; the other four fields are skipped when null. readFrom reads all five
 * as optional.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgAfterCallbackReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Both caches are shared by all instances and only tell the reader the struct types of tags 0
     * and 2.
     */
    public static MsgInfo cache_msg = new MsgInfo();

    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public MsgInfo msg = null;

    public long hostUid = 0;

    @Nullable
    public AppConfig appConfig = null;

    /**
     * qua and deviceInfo start as empty strings, so they are written by default and are dropped
     * only when set to null.
     */
    @Nullable
    public String qua = "";

    @Nullable
    public String deviceInfo = "";

    public SendMsgAfterCallbackReq() {
    }

    public SendMsgAfterCallbackReq(MsgInfo msg) {
        this.msg = msg;
    }

    public SendMsgAfterCallbackReq(MsgInfo msg, long hostUid) {
        this.msg = msg;
        this.hostUid = hostUid;
    }

    public SendMsgAfterCallbackReq(MsgInfo msg, long hostUid, AppConfig appConfig) {
        this.msg = msg;
        this.hostUid = hostUid;
        this.appConfig = appConfig;
    }

    public SendMsgAfterCallbackReq(MsgInfo msg, long hostUid, AppConfig appConfig, String qua) {
        this.msg = msg;
        this.hostUid = hostUid;
        this.appConfig = appConfig;
        this.qua = qua;
    }

    public SendMsgAfterCallbackReq(MsgInfo msg, long hostUid, AppConfig appConfig, String qua, String deviceInfo) {
        this.msg = msg;
        this.hostUid = hostUid;
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msg = (MsgInfo) jceInputStream.read(cache_msg, 0, false);
        // The current hostUid is the fallback, so a missing tag 1 keeps it unchanged.
        this.hostUid = jceInputStream.read(this.hostUid, 1, false);
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 2, false);
        this.qua = jceInputStream.readString(3, false);
        this.deviceInfo = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 0);
        }
        jceOutputStream.write(this.hostUid, 1);
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 2);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 3);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.write(deviceInfo, 4);
        }
    }
}
