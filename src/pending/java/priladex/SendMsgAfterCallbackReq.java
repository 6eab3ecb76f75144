package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgInfo;

import y8.c_2;
import y8.d_2;

/**
 * Tags are 0 msg, 1 hostUid, 2 appConfig, 3 qua and 4 deviceInfo, the same layout as
 * SendMsgPreCallbackReq. msg leads here, while MsgBill and SendBusiPushPreCallbackReq put
 * appConfig at tag 0.
 */
public final class SendMsgAfterCallbackReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * These static instances are shared by all objects of this class and handed to the tag 0 and
     * tag 2 reads.
     */
    public static MsgInfo cache_msg = new MsgInfo();

    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public MsgInfo msg = null;

    public long hostUid = 0;

    @Nullable
    public AppConfig appConfig = null;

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
    public void readFrom(c_2 jceInputStream) {
        this.msg = (MsgInfo) jceInputStream.g(cache_msg, 0, false);
        this.hostUid = jceInputStream.f(this.hostUid, 1, false);
        this.appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 2, false);
        this.qua = jceInputStream.y(3, false);
        this.deviceInfo = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.k(msg, 0);
        }
        // hostUid has no null check, so tag 1 is written even when it is 0 and both msg and
        // appConfig are null.
        jceOutputStream.j(this.hostUid, 1);
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.k(appConfig, 2);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.m(qua, 3);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.m(deviceInfo, 4);
        }
    }
}
