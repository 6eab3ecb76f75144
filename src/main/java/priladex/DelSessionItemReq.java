/*
 * Carries an AppConfig (tag 0), hostUid (tag 1), sessionId (tag 2), the int cbSwitch (tag 3) and a
 * SessionKeyInfo (tag 4) as a JCE struct. writeTo emits these in ascending tag order, and readFrom
 * reads them back in the same order. The two static caches serve only as templates for the struct
 * tags.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionKeyInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelSessionItemReq extends JceStruct {
    /**
     * Templates for tags 0 and 4 are created once in the static block and shared by every
     * instance.
     */
    public static AppConfig cache_appConfig;
    public static SessionKeyInfo cache_sessionKeyInfo;
    private static final long serialVersionUID = 0;
    @Nullable
    public AppConfig appConfig = null;
    public int cbSwitch = 0;
    public long hostUid = 0;
    @Nullable
    public SessionKeyInfo sessionKeyInfo = null;
    @Nullable
    public String sessionId = "";

    public DelSessionItemReq() {
    }

    /**
     * The constructors add fields in tag order. sessionKeyInfo can be set only through the
     * five-argument form or the public field.
     */
    public DelSessionItemReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public DelSessionItemReq(AppConfig appConfig, long hostUid) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public DelSessionItemReq(AppConfig appConfig, long hostUid, String sessionId) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
    }

    public DelSessionItemReq(AppConfig appConfig, long hostUid, String sessionId, int cbSwitch) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.cbSwitch = cbSwitch;
    }

    public DelSessionItemReq(AppConfig appConfig, long hostUid, String sessionId, int cbSwitch, SessionKeyInfo sessionKeyInfo) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.cbSwitch = cbSwitch;
        this.sessionKeyInfo = sessionKeyInfo;
    }

    static {
        cache_appConfig = new AppConfig();
        cache_sessionKeyInfo = new SessionKeyInfo();
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        // All reads are optional. When their tags are absent, hostUid and cbSwitch keep their
        // current values, while the string and struct reads take no fallback.
        this.appConfig = (AppConfig) _ics.read(cache_appConfig, 0, false);
        this.hostUid = _ics.read(this.hostUid, 1, false);
        this.sessionId = _ics.readString(2, false);
        this.cbSwitch = _ics.read(this.cbSwitch, 3, false);
        this.sessionKeyInfo = (SessionKeyInfo) _ics.read(cache_sessionKeyInfo, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Object fields are written only when they are non-null. hostUid and cbSwitch are always
        // written, so a zero still appears in the output.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.write(appConfig, 0);
        }
        _os.write(this.hostUid, 1);
        String sessionId = this.sessionId;
        if (sessionId != null) {
            _os.write(sessionId, 2);
        }
        _os.write(this.cbSwitch, 3);
        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        if (sessionKeyInfo != null) {
            _os.write(sessionKeyInfo, 4);
        }
    }
}
