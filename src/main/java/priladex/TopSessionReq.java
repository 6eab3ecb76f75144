/*
 * Packs a session request into a JCE struct: AppConfig at tag 0, strSessionId at tag 1, uOpType at
 * tag 2, SessionKeyInfo at tag 3 and hostUid at tag 4. The constructors take growing leading parts
 * of that tag order, with hostUid last even though it is declared earlier. Both static templates
 * serve only to tell readFrom which struct types to decode.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionKeyInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopSessionReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static AppConfig cache_appConfig;
    public static SessionKeyInfo cache_sessionKeyInfo;
    @Nullable
    public AppConfig appConfig = null;
    public long hostUid = 0;
    @Nullable
    public SessionKeyInfo sessionKeyInfo = null;
    /**
     * The empty-string default means the field is written unless it is set to null. Reading a
     * stream without tag 1 makes it null.
     */
    @Nullable
    public String strSessionId = "";
    public long uOpType = 0;

    static {
        cache_appConfig = new AppConfig();
        cache_sessionKeyInfo = new SessionKeyInfo();
    }

    public TopSessionReq() {
    }

    public TopSessionReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId, long uOpType) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
        this.uOpType = uOpType;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId, long uOpType, SessionKeyInfo sessionKeyInfo) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
        this.uOpType = uOpType;
        this.sessionKeyInfo = sessionKeyInfo;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId, long uOpType, SessionKeyInfo sessionKeyInfo, long hostUid) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
        this.uOpType = uOpType;
        this.sessionKeyInfo = sessionKeyInfo;
        this.hostUid = hostUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow ascending tag order, as writeTo does. The two longs keep their current
        // values if their tags are absent, while the struct fields become null.
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.strSessionId = jceInputStream.readString(1, false);
        this.uOpType = jceInputStream.read(this.uOpType, 2, false);
        this.sessionKeyInfo = (SessionKeyInfo) jceInputStream.read(cache_sessionKeyInfo, 3, false);
        this.hostUid = jceInputStream.read(this.hostUid, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            jceOutputStream.write(strSessionId, 1);
        }
        jceOutputStream.write(this.uOpType, 2);
        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        if (sessionKeyInfo != null) {
            jceOutputStream.write(sessionKeyInfo, 3);
        }
        // hostUid is always written as the final tag 4, including when it is 0.
        jceOutputStream.write(this.hostUid, 4);
    }
}
