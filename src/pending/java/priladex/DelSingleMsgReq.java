package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import y8.c_2;
import y8.d_2;

/**
 * Numbers 0 to 3 pair each field between readFrom and writeTo. Both methods must keep the same
 * number for the same field.
 */
public final class DelSingleMsgReq extends JceStruct {
    public static AppConfig cache_appConfig;
    private static final long serialVersionUID = 0;
    @Nullable
    public AppConfig appConfig = null;
    public int cbSwitch = 0;
    public long hostUid = 0;
    @Nullable
    public String msgId = "";

    public DelSingleMsgReq() {
    }

    public DelSingleMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public DelSingleMsgReq(AppConfig appConfig, long hostUid) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public DelSingleMsgReq(AppConfig appConfig, long hostUid, String msgId) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.msgId = msgId;
    }

    public DelSingleMsgReq(AppConfig appConfig, long hostUid, String msgId, int cbSwitch) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.msgId = msgId;
        this.cbSwitch = cbSwitch;
    }

    static {
        // Created once and handed to the reader on every readFrom, so all instances share this
        // object.
        cache_appConfig = new AppConfig();
    }

    @Override
    public void readFrom(c_2 _ics) {
        this.appConfig = (AppConfig) _ics.g(cache_appConfig, 0, false);
        this.hostUid = _ics.f(this.hostUid, 1, false);
        this.msgId = _ics.y(2, false);
        this.cbSwitch = _ics.e(this.cbSwitch, 3, false);
    }

    /**
     * appConfig and msgId are skipped when null. hostUid and cbSwitch are always written, so a
     * zero is sent rather than omitted.
     */
    @Override
    public void writeTo(d_2 _os) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.k(appConfig, 0);
        }
        _os.j(this.hostUid, 1);
        String msgId = this.msgId;
        if (msgId != null) {
            _os.m(msgId, 2);
        }
        _os.i(this.cbSwitch, 3);
    }
}
