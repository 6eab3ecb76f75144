/*
 * Holds a fourteen-field request as a JCE struct, with tags 0 to 13 given in the same order as the
 * constructor parameters: appConfig, hostUid, sessionId, sessionSeq, passback, customIdxQuery,
 * readPrimary, sessionKeyInfo, num, sort, getMask, fromType, qua and deviceInfo. A caller fills it
 * through one of the telescoping constructors or the public fields, then writeTo emits each tag in
 * ascending order. readFrom consumes the same tags in the same order, handing the static cache
 * objects to the stream as templates for the struct and byte-array fields. Any change to a tag
 * number must be made in both methods and kept in step with the peer that decodes the bytes.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.CustomIndexQueryConf;
import renvenex.SessionKeyInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgReq extends JceStruct {
    /**
     * Struct templates for tags 0, 5 and 7. They are created once in the static block and shared
     * by all instances.
     */
    public static AppConfig cache_appConfig;
    public static CustomIndexQueryConf cache_customIdxQuery;
    public static SessionKeyInfo cache_sessionKeyInfo;
    /**
     * A one-byte array handed to the stream as the byte-array template for tag 4.
     */
    public static byte[] cache_passback = (new byte[1]);
    private static final long serialVersionUID = 0;
    @Nullable
    public AppConfig appConfig = null;
    public long getMask = 0;
    public long hostUid = 0;
    public int num = 0;
    /**
     * These are opaque bytes at tag 4. writeTo omits them only when null, so an empty array is
     * still written.
     */
    @Nullable
    public byte[] passback = null;
    public int sort = 0;
    @Nullable
    public CustomIndexQueryConf customIdxQuery = null;
    @Nullable
    public String deviceInfo = "";
    public int fromType = 0;
    @Nullable
    public String qua = "";
    /**
     * This is the only primitive whose default is not zero, because it starts as true.
     */
    public boolean readPrimary = true;
    @Nullable
    public SessionKeyInfo sessionKeyInfo = null;
    public long sessionSeq = 0;
    @Nullable
    public String sessionId = "";

    /**
     * Leaves every field at its initial value. readFrom then overwrites whatever the stream
     * carries.
     */
    public GetMsgReq() {
    }

    /**
     * Each constructor takes the previous one's arguments plus the next field in tag order. For
     * example, the seven-argument form sets tags 0 to 6, while sessionKeyInfo stays null, num,
     * sort, getMask and fromType stay 0, and qua and deviceInfo stay empty.
     */
    public GetMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
    }

    /**
     * This is the first form that can set readPrimary, and every shorter form leaves it true.
     */
    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num, int sort) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
        this.sort = sort;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num, int sort, long getMask) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
        this.sort = sort;
        this.getMask = getMask;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num, int sort, long getMask, int fromType) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
        this.sort = sort;
        this.getMask = getMask;
        this.fromType = fromType;
    }

    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num, int sort, long getMask, int fromType, String qua) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
        this.sort = sort;
        this.getMask = getMask;
        this.fromType = fromType;
        this.qua = qua;
    }

    /**
     * This full form sets all fourteen fields.
     */
    public GetMsgReq(AppConfig appConfig, long hostUid, String sessionId, long sessionSeq, byte[] passback, CustomIndexQueryConf customIdxQuery, boolean readPrimary, SessionKeyInfo sessionKeyInfo, int num, int sort, long getMask, int fromType, String qua, String deviceInfo) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.customIdxQuery = customIdxQuery;
        this.readPrimary = readPrimary;
        this.sessionKeyInfo = sessionKeyInfo;
        this.num = num;
        this.sort = sort;
        this.getMask = getMask;
        this.fromType = fromType;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    static {
        // Fills the templates once when the class loads, before any readFrom can use them.
        cache_passback[0] = 0;
        cache_appConfig = new AppConfig();
        cache_customIdxQuery = new CustomIndexQueryConf();
        cache_sessionKeyInfo = new SessionKeyInfo();
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        // Every tag is read as optional, so an encoder may leave any of them out without causing a
        // decode error.
        this.appConfig = (AppConfig) _ics.read(cache_appConfig, 0, false);
        this.hostUid = _ics.read(this.hostUid, 1, false);
        this.sessionId = _ics.readString(2, false);
        this.sessionSeq = _ics.read(this.sessionSeq, 3, false);
        // The instance's own passback is not passed in, so it is not kept as a fallback when tag 4
        // is absent. cache_passback supplies only the array template.
        this.passback = _ics.read(cache_passback, 4, false);
        this.customIdxQuery = (CustomIndexQueryConf) _ics.read(cache_customIdxQuery, 5, false);
        // The current value is the fallback. If tag 6 is absent, a fresh instance reads true, but
        // an instance already set to false stays false.
        this.readPrimary = _ics.read(this.readPrimary, 6, false);
        this.sessionKeyInfo = (SessionKeyInfo) _ics.read(cache_sessionKeyInfo, 7, false);
        // num, sort, getMask and fromType each pass their current value, so an absent tag keeps a
        // number set by a constructor or a default 0.
        this.num = _ics.read(this.num, 8, false);
        this.sort = _ics.read(this.sort, 9, false);
        this.getMask = _ics.read(this.getMask, 10, false);
        this.fromType = _ics.read(this.fromType, 11, false);
        // readString takes no fallback, so an absent tag 12 or 13 can leave qua or deviceInfo
        // null.
        this.qua = _ics.readString(12, false);
        this.deviceInfo = _ics.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null objects, null strings and null byte arrays are skipped, leaving their tags absent,
        // which the optional reads accept.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            _os.write(appConfig, 0);
        }
        _os.write(this.hostUid, 1);
        String sessionId = this.sessionId;
        if (sessionId != null) {
            _os.write(sessionId, 2);
        }
        _os.write(this.sessionSeq, 3);
        byte[] passback = this.passback;
        if (passback != null) {
            _os.write(passback, 4);
        }
        CustomIndexQueryConf customIdxQuery = this.customIdxQuery;
        if (customIdxQuery != null) {
            _os.write(customIdxQuery, 5);
        }
        // readPrimary is always written, so a receiver sees an explicit false instead of falling
        // back to its own true default.
        _os.write(this.readPrimary, 6);
        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        if (sessionKeyInfo != null) {
            _os.write(sessionKeyInfo, 7);
        }
        // Tags 8 to 11 are primitives, so they are written one after another with no null checks,
        // even when they hold 0.
        _os.write(this.num, 8);
        _os.write(this.sort, 9);
        _os.write(this.getMask, 10);
        _os.write(this.fromType, 11);
        // qua and deviceInfo are the last two tags. If both are null, the encoding ends at tag 11.
        String qua = this.qua;
        if (qua != null) {
            _os.write(qua, 12);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            _os.write(deviceInfo, 13);
        }
    }
}
