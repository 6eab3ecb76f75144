/*
 * Carries an AppConfig at tag 0, the strings qua and deviceInfo at tags 1 and 2, and a MsgInfo at
 * tag 3 through the JCE tagged encoding. The constructors fill a growing prefix of those fields in
 * tag order and leave the rest at their declared defaults. readFrom and writeTo walk the tags in
 * the same ascending order. Every field is optional on both sides: writeTo skips any that is null,
 * and readFrom reads each with required set to false.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgBill extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Shared by all instances, as cache_msg is; readFrom passes them only as type prototypes for
     * tags 0 and 3.
     */
    public static AppConfig cache_appConfig = new AppConfig();

    public static MsgInfo cache_msg = new MsgInfo();

    @Nullable
    public AppConfig appConfig = null;

    /**
     * qua starts as an empty string, so writeTo emits tag 1 unless the field has been set to null;
     * deviceInfo behaves the same for tag 2.
     */
    @Nullable
    public String qua = "";

    @Nullable
    public String deviceInfo = "";

    @Nullable
    public MsgInfo msg = null;

    public MsgBill() {
    }

    public MsgBill(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public MsgBill(AppConfig appConfig, String qua) {
        this.appConfig = appConfig;
        this.qua = qua;
    }

    public MsgBill(AppConfig appConfig, String qua, String deviceInfo) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    public MsgBill(AppConfig appConfig, String qua, String deviceInfo, MsgInfo msg) {
        this.appConfig = appConfig;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.qua = jceInputStream.readString(1, false);
        this.deviceInfo = jceInputStream.readString(2, false);
        this.msg = (MsgInfo) jceInputStream.read(cache_msg, 3, false);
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
        MsgInfo msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 3);
        }
    }
}
