package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionKeyInfo;

import y8.c_2;
import y8.d_2;

/**
 * Numbers 0 to 4 pair each field between readFrom and writeTo. Changing a number on one side only
 * would make the two methods disagree about the layout.
 */
public final class DelSessionItemReq extends JceStruct {
    /**
     * Both cache objects are created once in the static block and handed to the reader on every
     * readFrom, so all instances share them.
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
    public void readFrom(c_2 _ics) {
        // appConfig, sessionId and sessionKeyInfo take the reader's result directly. hostUid and
        // cbSwitch instead pass their current values in.
        this.appConfig = (AppConfig) _ics.g(cache_appConfig, 0, false);
        this.hostUid = _ics.f(this.hostUid, 1, false);
        this.sessionId = _ics.y(2, false);
        this.cbSwitch = _ics.e(this.cbSwitch, 3, false);
        this.sessionKeyInfo = (SessionKeyInfo) _ics.g(cache_sessionKeyInfo, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Null appConfig, sessionId and sessionKeyInfo are skipped. hostUid and cbSwitch are
        // always written, zero included.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.k(appConfig, 0);
        }
        _os.j(this.hostUid, 1);
        String sessionId = this.sessionId;
        if (sessionId != null) {
            _os.m(sessionId, 2);
        }
        _os.i(this.cbSwitch, 3);
        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        if (sessionKeyInfo != null) {
            _os.k(sessionKeyInfo, 4);
        }
    }
}
