/*
 * Combines a DBSessionInfo record, the session id, a UserInfo for the last message sender and a
 * SessionTargetInfo, and encodes them as optional JCE tags 0 to 3. Every field is an object, so
 * writeTo skips each null one. readFrom decodes the three nested structs against static samples
 * created at class load.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import prinerex.DBSessionInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SessionInfo extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    // 会话存储数据
    @Nullable
    public DBSessionInfo storage = null;
    // 会话ID
    @Nullable
    public String sessionId = "";
    // 最后一条消息发送者信息
    @Nullable
    public UserInfo lastMsgSender = null;
    // 会话目标信息
    @Nullable
    public SessionTargetInfo sessionTargetInfo = null;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public SessionInfo() {

    }

    public SessionInfo(@Nullable DBSessionInfo storage) {
        this.storage = storage;
    }

    public SessionInfo(@Nullable DBSessionInfo storage, @Nullable String sessionId) {
        this.storage = storage;
        this.sessionId = sessionId;
    }

    public SessionInfo(@Nullable DBSessionInfo storage, @Nullable String sessionId, @Nullable UserInfo lastMsgSender) {
        this.storage = storage;
        this.sessionId = sessionId;
        this.lastMsgSender = lastMsgSender;
    }

    public SessionInfo(@Nullable DBSessionInfo storage, @Nullable String sessionId, @Nullable UserInfo lastMsgSender, @Nullable SessionTargetInfo sessionTargetInfo) {
        this.storage = storage;
        this.sessionId = sessionId;
        this.lastMsgSender = lastMsgSender;
        this.sessionTargetInfo = sessionTargetInfo;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        // Each nested struct is read using its cache_ sample, which tells the stream which type to
        // build. false lets any tag be absent.
        storage = (DBSessionInfo) _is.read(cache_storage, 0, false);
        sessionId = _is.readString(1, false);
        lastMsgSender = (UserInfo) _is.read(cache_lastMsgSender, 2, false);
        sessionTargetInfo = (SessionTargetInfo) _is.read(cache_sessionTargetInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All four writes are guarded, so an instance with every field null encodes to no tags at
        // all.
        if (storage != null) {
            _os.write(storage, 0);
        }
        if (sessionId != null) {
            _os.write(sessionId, 1);
        }
        if (lastMsgSender != null) {
            _os.write(lastMsgSender, 2);
        }
        if (sessionTargetInfo != null) {
            _os.write(sessionTargetInfo, 3);
        }
    }
    // </editor-fold>

    public static DBSessionInfo cache_storage;
    /**
     * These samples are static and shared by all instances, so readFrom does not create them on
     * each call.
     */
    public static UserInfo cache_lastMsgSender;
    public static SessionTargetInfo cache_sessionTargetInfo;

    static {
        // All three are set before any readFrom can run, because static initialization finishes
        // when the class loads.
        cache_storage = new DBSessionInfo();
        cache_lastMsgSender = new UserInfo();
        cache_sessionTargetInfo = new SessionTargetInfo();
    }
}
