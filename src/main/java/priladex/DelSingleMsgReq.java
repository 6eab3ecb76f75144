/*
 * Encodes an AppConfig, hostUid, the msgId string and the int cbSwitch as a JCE struct at tags 0
 * to 3. readFrom reverses writeTo, using the same tags in the same ascending order.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelSingleMsgReq extends JceStruct {
    /**
     * Template for decoding tag 0, created once in the static block and shared by every instance.
     */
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

    /**
     * Each longer constructor adds the next field in tag order. A field not passed keeps its
     * default, so msgId stays an empty string.
     */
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
        cache_appConfig = new AppConfig();
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        this.appConfig = (AppConfig) _ics.read(cache_appConfig, 0, false);
        this.hostUid = _ics.read(this.hostUid, 1, false);
        this.msgId = _ics.readString(2, false);
        // cbSwitch falls back to its current value when tag 3 is absent. msgId at tag 2 has no
        // fallback.
        this.cbSwitch = _ics.read(this.cbSwitch, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.write(appConfig, 0);
        }
        _os.write(this.hostUid, 1);
        String msgId = this.msgId;
        if (msgId != null) {
            _os.write(msgId, 2);
        }
        _os.write(this.cbSwitch, 3);
    }
}
